/*
 * Holds the arrivals at one stop: the stop's number and sort, plus one nested Info for each
 * approaching bus.
 */
package com.welraria.bjfy.customer.net.bean

/**
 * 某一站点即将到站的车辆，由近到远
 */
data class Bus(
    val stationNo: String?,
    val stationSort: Int?,
    val scheduleInfo: ArrayList<Info>?
) {
    data class Info(
        /** 还有几站，0 为已到站 */
        val stationNum: Int,
        /** 距离，米 */
        val distance: Int,
        /** 预计到站，分钟 */
        val arriveTime: Int
    )
}
