// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's ScreenUtils; hands on to the served class.
package com.blankj.utilcode.util

object y {
    /** getScreenWidth */
    @JvmStatic
    fun b(): Int = ScreenUtils.getScreenWidth()

    /** getScreenHeight */
    @JvmStatic
    fun a(): Int = ScreenUtils.getScreenHeight()
}
