package com.welraria.bjfy.customer.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

object PermissionSettingsUtil {

    /** 打开本应用的系统设置页，用户可在此开启权限 */
    fun openPermissionSettings(activity: FragmentActivity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
