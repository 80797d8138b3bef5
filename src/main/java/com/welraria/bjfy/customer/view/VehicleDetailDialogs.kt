/*
 * Opens the vehicle detail screen for the given vehicle, passing it as the "vehicle" extra that
 * the screen must read under that key.
 */
package com.welraria.bjfy.customer.view

import android.app.Activity
import android.content.Intent
import com.welraria.bjfy.customer.net.bean.VehicleBean
import com.welraria.bjfy.customer.ui.customtrip.choose.VehicleDetailActivity

/**
 * 车型详情
 */
object VehicleDetailDialogs {
    fun showVehicleDetail(activity: Activity, vehicle: VehicleBean) {
        activity.startActivity(Intent(activity, VehicleDetailActivity::class.java).putExtra("vehicle", vehicle))
    }
}
