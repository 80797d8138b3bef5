// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's NumberUtils; hands on to the served class.
package com.blankj.utilcode.util

object r {
    @JvmStatic
    fun a(value: Double, fractionDigits: Int): String = NumberUtils.format(value, fractionDigits)
}
