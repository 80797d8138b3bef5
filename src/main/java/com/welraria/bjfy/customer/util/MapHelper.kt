package com.welraria.bjfy.customer.util

import android.location.Location
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng

/**
 * 地图页的地图：镜头、定位和监听
 */
class MapHelper {

    private var mapView: MapView? = null
    private val map: AMap? get() = mapView?.map

    fun initMap(mapView: MapView, savedInstanceState: Bundle?) {
        this.mapView = mapView
        mapView.onCreate(savedInstanceState)
    }

    fun getCameraPosition(): CameraPosition? = map?.cameraPosition

    fun setOnCameraChangeListener(listener: AMap.OnCameraChangeListener) {
        map?.setOnCameraChangeListener(listener)
    }

    fun setOnMapLoadedListener(listener: AMap.OnMapLoadedListener) {
        map?.setOnMapLoadedListener(listener)
    }

    fun startLocation(callback: (Location?) -> Unit) = LocationHelper.requestLocation(callback)

    /** 镜头移到当前位置；没有定位时不动 */
    fun moveToMyLocation() = startLocation { loc ->
        if (LocationUtils.isValid(loc)) updateCamera(LocationUtils.toLatLng(loc!!))
    }

    fun moveCamera(latLng: LatLng) {
        map?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    fun updateCamera(latLng: LatLng) {
        map?.animateCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    fun onDestroy() {
        mapView?.onDestroy()
        mapView = null
    }
}
