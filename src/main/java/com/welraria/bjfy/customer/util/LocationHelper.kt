package com.welraria.bjfy.customer.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.welraria.bjfy.customer.base.App

object LocationHelper {

    /**
     * 设备最近一次的定位；没有定位权限或没有定位时为 null
     */
    fun requestLocation(callback: (location: Location?) -> Unit) {
        val context = App.appContext
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (!granted || manager == null) {
            callback(null)
            return
        }
        callback(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
    }

    private var requests = 0

    /** Asks for permissions (the system asks only for those not yet granted); onGranted when all are. */
    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "LocationHelper.permissions#${requests++}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && result.values.all { it }) onGranted() else onDenied()
        }
        launcher.launch(permissions)
    }
}
