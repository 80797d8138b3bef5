/*
 * Function object for a permission result: passed as a (Boolean) -> Unit, it opens the
 * nearby-station screen only when allGranted is true, and otherwise does nothing.
 */
package com.welraria.bjfy.customer.ui.home.data

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.welraria.bjfy.customer.ui.station.NearlyStationActivity

internal class StationMapCallback(private val activity: FragmentActivity) : (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        if (!allGranted) return
        ActivityUtils.startActivity(Intent(activity, NearlyStationActivity::class.java))
    }
}
