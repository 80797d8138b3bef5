package com.zd.corelibrary.ext

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

fun TextView.bindText(text: CharSequence?) {
    this.text = text ?: ""
}

fun Context.showToast(msg: String?) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).apply { show() }

fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)

fun Context?.dp2px(dp: Float): Int = ((this?.resources?.displayMetrics?.density ?: 1f) * dp + 0.5f).toInt()

object TextViewExt {
    fun bindText(view: TextView, text: CharSequence?) = view.bindText(text)
}

object ToastExt {
    fun showToast(context: Context, msg: String?) = context.showToast(msg)
}
