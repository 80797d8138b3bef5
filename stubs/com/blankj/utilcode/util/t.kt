// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's PhoneUtils; hands on to the served class.
package com.blankj.utilcode.util

object t {
    @JvmStatic
    fun a(phoneNumber: String) = PhoneUtils.dial(phoneNumber)
}
