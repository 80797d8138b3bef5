/*
 * A route's live snapshot in one direction: fares, first and last times, the current stop, the
 * stop nearest the location, and the ordered stations. The current-stop fields and several Station
 * fields are var, so screens can change selection, favourite and reminder state in place without
 * copying.
 */
package com.welraria.bjfy.customer.net.bean

/**
 * 线路实时信息：线路、方向、当前站点、离定位最近的站点和站点列表
 */
data class Line(
    val routeNo: String?,
    val direction: String?,
    val routeName: String?,
    val startRouteName: String?,
    val endRouteName: String?,
    val minPrice: String?,
    val maxPrice: String?,
    val firstTime: String?,
    val lastTime: String?,
    val messageId: String?,
    val messageTitle: String?,
    var currentStationNo: String?,
    var currentStation: String?,
    var currentStationSort: Int?,
    val nearStationNo: String?,
    val nearStationName: String?,
    val nearStationSort: Int?,
    /** 请求中的定位点，没有定位时为空 */
    val pointPosition: Point?,
    val stationInfo: ArrayList<Station>?
) {
    /**
     * The two coordinates are non-null doubles and go straight into map positions.
     */
    data class Station(
        val stationNo: String?,
        val stationName: String?,
        val stationSort: Int?,
        val stationlatitude: Double,
        val stationlongitude: Double,
        /** "1" 已收藏 */
        var isCollect: String?,
        /** 1 已设到站提醒 */
        var noticeStatus: Int,
        /** 列表中位于当前站之前（已经过） */
        var isSelect: Boolean
    )

    /**
     * The located point as plain doubles, used as the walk line's start.
     */
    data class Point(val latitude: Double, val longitude: Double)
}
