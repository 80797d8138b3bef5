// Stand-in for the AMap search SDK's LatLonPoint: a point in degrees, as the search classes take and give it.
package com.amap.api.services.core

data class LatLonPoint(var latitude: Double, var longitude: Double)
