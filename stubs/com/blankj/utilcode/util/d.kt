// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's AppUtils; hands on to the served class.
package com.blankj.utilcode.util

object d {
    @JvmStatic
    fun b(): String = AppUtils.getAppVersionName()
}
