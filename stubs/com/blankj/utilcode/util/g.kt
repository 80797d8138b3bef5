// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's ConvertUtils; hands on to the served class.
package com.blankj.utilcode.util

object g {
    /** dp2px */
    @JvmStatic
    fun a(dpValue: Float): Int = ConvertUtils.dp2px(dpValue)
}
