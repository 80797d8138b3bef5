// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's LogUtils; hands on to the served class.
package com.blankj.utilcode.util

object q {
    /** d */
    @JvmStatic
    fun a(vararg contents: Any?) = LogUtils.d(*contents)
}
