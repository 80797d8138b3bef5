// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's ToastUtils; hands on to the served class.
package com.blankj.utilcode.util

object f0 {
    @JvmStatic
    fun b(text: CharSequence?) = ToastUtils.showShort(text)
}
