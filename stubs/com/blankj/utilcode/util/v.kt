// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's RegexUtils; hands on to the served class.
package com.blankj.utilcode.util

object v {
    @JvmStatic
    fun b(input: CharSequence?): Boolean = RegexUtils.isMobileExact(input)
}
