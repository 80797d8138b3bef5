/*
 * Data holders for a route's direction and reminder status, plus per-bus arrival records with
 * coordinates and station order.
 */
package com.welraria.bjfy.customer.net.bean

import java.util.ArrayList

data class BusGps(
    val routeNo: String?,
    val direction: String?,
    val routeName: String?,
    val remindBusStatus: String?,
    var busGpsArriveInfo: ArrayList<BusArriveInfo>?
) {

    /**
     * Coordinates and arriveStatus are non-null, while station and bus identifiers may be null.
     */
    data class BusArriveInfo(
        var longitude: Double,
        var latitude: Double,
        var stationNo: String?,
        var stationSort: Int?,
        var arriveStatus: Int,
        var busNo: String?,
        var plateNumber: String?
    )
}
