// Stand-in: the short (ProGuard) name the code uses for com.hjq.toast's ToastUtils.
package com.hjq.toast

object i {
    /** show */
    @JvmStatic
    fun a(text: CharSequence?) = ToastUtils.show(text)
}
