package com.welraria.bjfy.customer.net.bean

import com.welraria.bjfy.customer.ui.LineTypeUtils

/**
 * discountLabel is declared in the body, so equals, hashCode, copy and toString ignore it.
 */
data class CustomizeMyBought(
    val startStationNo: String?,
    val startStationName: String?,
    val endStationNo: String?,
    val endStationName: String?,
    val classStartTime: String?,
    val classArriveTime: String?,
    val price: String?,
    val routeNo: String?,
    val classNo: String?, //班次编号
    val isShutDown: String?, //是否停班
    val lineSubType: String?
) {
    companion object {
        /**
         * isShutDown value of a class that is still running. isShutDown is a String, so matching
         * this needs an exact string compare.
         */
        const val RUNNING = "00"
    }

    /**
     * 费率标签
     */
    var discountLabel: String? = null
        get() {
            return LineTypeUtils.LabelFormatter.formatLabel(field)
        }
        private set
}
