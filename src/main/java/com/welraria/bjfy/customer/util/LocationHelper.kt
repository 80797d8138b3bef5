package com.welraria.bjfy.customer.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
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
}
