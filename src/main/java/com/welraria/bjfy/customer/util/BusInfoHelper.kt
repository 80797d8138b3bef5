package com.welraria.bjfy.customer.util

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welraria.bjfy.customer.net.bean.Bus
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.isVisible

/**
 * 线路页的实时班次：所选站点和最近的两辆车
 */
object BusInfoHelper {

    fun showBusInfo(
        list: ArrayList<Bus.Info>?, station: String?,
        rlOne: RelativeLayout, rlTwo: RelativeLayout,
        tvTimeOne: TextView, tvStationOne: TextView,
        tvTimeTwo: TextView, tvStationTwo: TextView,
        tvStationJu: TextView, tvStation: TextView, tvStationNum: TextView,
        ivWifiOne: ImageView, ivWifiTwo: ImageView
    ) {
        tvStation.bindText(station)
        tvStationJu.isVisible = !list.isNullOrEmpty()
        tvStationNum.bindText(if (list.isNullOrEmpty()) "暂无车辆" else "${list.size}辆车在途")
        showBus(list?.getOrNull(0), rlOne, tvTimeOne, tvStationOne, ivWifiOne)
        showBus(list?.getOrNull(1), rlTwo, tvTimeTwo, tvStationTwo, ivWifiTwo)
    }

    private fun showBus(bus: Bus.Info?, rl: RelativeLayout, tvTime: TextView, tvStation: TextView, ivWifi: ImageView) {
        rl.isVisible = bus != null
        ivWifi.visibility = rl.visibility
        if (bus == null) return
        tvTime.bindText(
            when {
                bus.stationNum == 0 -> "已到站"
                bus.arriveTime <= 1 -> "即将到站"
                else -> "${bus.arriveTime}分钟"
            }
        )
        val distance = if (bus.distance < 1000) "${bus.distance}米" else "%.1f公里".format(bus.distance / 1000.0)
        tvStation.bindText(if (bus.stationNum == 0) "" else "${bus.stationNum}站 $distance")
    }
}
