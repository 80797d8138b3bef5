/*
 * Holds the details of a bus charter request, including a list of intermediate stations, as
 * mutable Serializable data classes.
 */
package com.welraria.bjfy.customer.net.bean

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Coordinates
 * are kept as strings.
 */
data class BusSubmit(
        var useDate:String? = null,
        var departureTime:String? = null,
        var returnTime:String? = null,
        var startPoint:String? = null,//出发地
        var startLatitude:String? = null,
        var startLongitude:String? = null,
        var endPoint:String? = null,  //目的地
        var endLatitude:String? = null,
        var endLongitude:String? = null,
        var passengerCount:Int = 0,//实际人数
        var contactPhone:String? = null,
        var remarks:String? = null,
        var charteredViaStations: MutableList<CharteredViaStations>? = mutableListOf()
): Serializable{

    /**
     * Must be Serializable too, because the outer object's list holds these and Java serialization
     * fails on a non-serializable element.
     */
    data class CharteredViaStations(
        var stationName:String? = null,
        var latitude:String? = null,
        var longitude:String? = null,
        var stationSort:Int = 0
    ):Serializable
}
