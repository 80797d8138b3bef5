// Stand-in for the QQ SDK's Tencent class; keeps the user's privacy-permission answer.
package com.tencent.tauth

object Tencent {
    /** Whether the user agreed that the QQ SDK may run. */
    private var permissionGranted = false

    @JvmStatic
    fun setIsPermissionGranted(granted: Boolean) {
        permissionGranted = granted
    }
}
