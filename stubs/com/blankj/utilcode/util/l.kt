// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's GsonUtils; hands on to the served class.
package com.blankj.utilcode.util

object l {
    @JvmStatic
    fun a(any: Any?): String = GsonUtils.toJson(any)
}
