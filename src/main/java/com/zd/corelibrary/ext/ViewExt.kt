package com.zd.corelibrary.ext

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat

fun TextView.bindText(text: CharSequence?) {
    this.text = text ?: ""
}

fun Context.showToast(msg: String?) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).apply { show() }

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)

fun Intent.stringExtra(key: String): String = getStringExtra(key) ?: ""

fun Context?.dp2px(dp: Float): Int = ((this?.resources?.displayMetrics?.density ?: 1f) * dp + 0.5f).toInt()

fun TextView.html(source: String) {
    text = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

object TextViewExt {
    fun bindText(view: TextView, text: CharSequence?) = view.bindText(text)
}

object ToastExt {
    fun showToast(context: Context, msg: String?) = context.showToast(msg)
}
