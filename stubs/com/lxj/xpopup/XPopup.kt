// Stand-in for com.lxj.xpopup's builder: the dismiss options and the popups the code asks for.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView

class XPopup {
    class Builder(private val context: Context) {
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true

        fun dismissOnBackPressed(dismiss: Boolean): Builder = apply { dismissOnBackPressed = dismiss }

        fun dismissOnTouchOutside(dismiss: Boolean): Builder = apply { dismissOnTouchOutside = dismiss }

        /**
         * Copies only the two dismiss flags onto the popup, whereas the library's builder hands
         * the popup its whole set of popup settings.
         */
        fun asCustom(popup: BasePopupView): BasePopupView = popup.also {
            it.dismissOnBackPressed = dismissOnBackPressed
            it.dismissOnTouchOutside = dismissOnTouchOutside
        }

        fun asConfirm(
            title: CharSequence?,
            content: CharSequence?,
            cancelText: CharSequence?,
            confirmText: CharSequence?,
            onConfirm: (() -> Unit)?,
            onCancel: (() -> Unit)?,
            isHideCancel: Boolean
        ): BasePopupView =
            asCustom(ConfirmPopupView(context, title, content, cancelText, confirmText, onConfirm, onCancel, isHideCancel))
    }
}
