// Stand-in for the AMap map SDK's CameraPosition: where the map looks (its centre) and how close (zoom level).
package com.amap.api.maps.model

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
