package com.welraria.bjfy.customer.util

import android.location.Location
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

object LocationUtils {

    fun toLatLonPoint(latLng: LatLng) = LatLonPoint(latLng.latitude, latLng.longitude)

    /**
     * 有定位且不是 (0, 0)
     */
    fun isValid(loc: Location?) = loc != null && (loc.latitude != 0.0 || loc.longitude != 0.0)

    /**
     * 设备定位（WGS-84）转为地图上的点（GCJ-02）
     */
    fun toLatLng(loc: Location): LatLng {
        val lonLat = CoordinateConverter.convert(loc.latitude, loc.longitude)
        return LatLng(lonLat[1], lonLat[0])
    }
}
