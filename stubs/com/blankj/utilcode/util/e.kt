// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's BarUtils; hands on to the served class.
package com.blankj.utilcode.util

import android.app.Activity

object e {
    @JvmStatic
    fun a(activity: Activity) = BarUtils.transparentStatusBar(activity)

    @JvmStatic
    fun b(): Int = BarUtils.getStatusBarHeight()

    @JvmStatic
    fun a(activity: Activity, isLightMode: Boolean) = BarUtils.setStatusBarLightMode(activity, isLightMode)
}
