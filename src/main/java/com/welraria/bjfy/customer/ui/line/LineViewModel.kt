/*
 * Wraps five route calls. Each builds one signed parameter map with SignUtil.request and hands it
 * to the matching ApiClient call through launchRequest, which passes the typed result or an
 * ApiException to the callbacks. fetchLine loads the route with its stations and the nearest stop.
 * loadBusArrive and loadBusGps ask about buses approaching the current stop. collectStation and
 * updateRemind change a stop's favourite and reminder flags. None of them pass showLoading.
 */
package com.welraria.bjfy.customer.ui.line

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.Bus
import com.welraria.bjfy.customer.net.bean.BusGps
import com.welraria.bjfy.customer.net.bean.Line
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class LineViewModel : BaseViewModel() {

    /**
     * 线路、站点和定位附近的站点；lineCode 为 "1" 时查询另一方向
     */
    fun fetchLine(
        routeNo: String, lat: String, lon: String, stationNo: String, stationName: String,
        direction: String, stationSort: Int, lineCode: String,
        onSuccess: (Line?) -> Unit, onError: (ApiException) -> Unit
    ) {
        // The map is built before the launch, so it holds the values from call time. Coordinates
        // go as strings and stationSort as an Int.
        val req = SignUtil.request(
            "routeNo" to routeNo, "latitude" to lat, "longitude" to lon, "stationNo" to stationNo,
            "stationName" to stationName, "direction" to direction, "stationSort" to stationSort,
            "lineCode" to lineCode
        )
        // The reply's stationInfo, current stop and nearest stop are what
        // LineMapController.bindLine and showPointPosition read.
        launchRequest({ ApiClient.getInstance().queryRouteStation(req) }, onSuccess, onError)
    }

    /**
     * Asks about the current stop: currentStation fills stationName and currentStationSort fills
     * stationSort. The reply lists the buses nearest first.
     */
    fun loadBusArrive(
        routeNo: String?, direction: String?, stationNo: String?, currentStation: String?,
        currentStationSort: Int?, onSuccess: (Bus?) -> Unit, onError: (ApiException) -> Unit
    ) {
        // Every value here may be null and goes into the map as given.
        val req = SignUtil.request(
            "routeNo" to routeNo, "direction" to direction, "stationNo" to stationNo,
            "stationName" to currentStation, "stationSort" to currentStationSort
        )
        launchRequest({ ApiClient.getInstance().queryBusArriveInfo(req) }, onSuccess, onError)
    }

    /**
     * Uses the same route, direction and stop as loadBusArrive but without the stop name. Its
     * BusArriveInfo entries feed LineMapController.updateBusMarkers.
     */
    fun loadBusGps(
        routeNo: String?, direction: String?, stationNo: String?, currentStationSort: Int?,
        onSuccess: (BusGps?) -> Unit, onError: (ApiException) -> Unit
    ) {
        // No stationName key is sent, unlike in loadBusArrive.
        val req = SignUtil.request(
            "routeNo" to routeNo, "direction" to direction, "stationNo" to stationNo,
            "stationSort" to currentStationSort
        )
        launchRequest({ ApiClient.getInstance().queryBusLocation(req) }, onSuccess, onError)
    }

    /**
     * collectFlag "1" 收藏，"0" 取消收藏
     */
    fun collectStation(
        routeNo: String?, collectFlag: String, stationNo: String?, stationName: String?,
        stationSort: Int, direction: String?, onSuccess: (Any?) -> Unit, onError: (ApiException) -> Unit
    ) {
        // collectFlag is a string, matching Station.isCollect, which marks a favourite with "1".
        val req = SignUtil.request(
            "routeNo" to routeNo, "collectFlag" to collectFlag, "stationNo" to stationNo,
            "stationName" to stationName, "stationSort" to stationSort, "direction" to direction
        )
        launchRequest({ ApiClient.getInstance().collectRoute(req) }, onSuccess, onError)
    }

    /**
     * noticeStatus 1 开启到站提醒，0 关闭
     */
    fun updateRemind(
        routeNo: String?, direction: String?, stationNo: String?, stationName: String?,
        stationSort: Int, noticeStatus: Int, onSuccess: (Any?) -> Unit, onError: (ApiException) -> Unit
    ) {
        // noticeStatus is an Int, matching Station.noticeStatus, and stationSort is non-null here,
        // unlike in the lookups above.
        val req = SignUtil.request(
            "routeNo" to routeNo, "direction" to direction, "stationNo" to stationNo,
            "stationName" to stationName, "stationSort" to stationSort, "noticeStatus" to noticeStatus
        )
        launchRequest({ ApiClient.getInstance().switchArriveNotice(req) }, onSuccess, onError)
    }
}
