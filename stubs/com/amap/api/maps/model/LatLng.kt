// Stand-in for the AMap map SDK's LatLng: a point on the map in degrees.
package com.amap.api.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
