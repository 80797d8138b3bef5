// Stand-in: the short (ProGuard) name the code uses for the QQ SDK's Tencent class; keeps the user's privacy-permission answer.
package com.tencent.tauth

object d {
    /** Whether the user agreed that the QQ SDK may run. */
    @JvmStatic
    var isPermissionGranted = false
        private set

    /** setIsPermissionGranted */
    @JvmStatic
    fun a(granted: Boolean) {
        isPermissionGranted = granted
    }
}
