// Stand-in for the popup library com.lxj.xpopup (no registry serves it): a popup view whose content shows in a platform Dialog.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

open class BasePopupView(context: Context) : FrameLayout(context) {
    internal var dismissOnBackPressed = true
    internal var dismissOnTouchOutside = true
    private var dialog: Dialog? = null

    protected open val popupGravity: Int get() = Gravity.CENTER

    /** Puts the content into this view, once, before [onCreate]. */
    protected open fun initPopupContent() {}

    /** Runs once, when the content exists, before the popup first shows. */
    protected open fun onCreate() {}

    fun show(): BasePopupView {
        val shown = dialog ?: Dialog(context).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            initPopupContent()
            it.setContentView(this)
            onCreate()
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window?.setGravity(popupGravity)
            dialog = it
        }
        shown.setCanceledOnTouchOutside(dismissOnTouchOutside)
        shown.setCancelable(dismissOnBackPressed)
        shown.show()
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
