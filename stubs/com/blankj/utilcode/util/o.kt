// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's KeyboardUtils; hands on to the served class.
package com.blankj.utilcode.util

import android.app.Activity

object o {
    @JvmStatic
    fun b(activity: Activity) = KeyboardUtils.hideSoftInput(activity)

    @JvmStatic
    fun c(activity: Activity): Boolean = KeyboardUtils.isSoftInputVisible(activity)

    @JvmStatic
    fun d(activity: Activity) = KeyboardUtils.showSoftInput(activity)
}
