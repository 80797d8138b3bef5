/*
 * Draws one Line on an AMap and keeps the overlays it adds, so each redraw first removes the old
 * ones. Call initMap once, then bindLine, then drawRoute, drawStations and showPointPosition;
 * drawing before bindLine finds no stations and adds empty overlays. Station markers store their
 * list index as the marker object, so a tap reports that index to the listener, and the selection
 * is just that index. Bus markers and the location marker refresh on their own, and release drops
 * the listener and clears the map.
 */
package com.welraria.bjfy.customer.ui.line.map

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.welraria.bjfy.customer.net.bean.BusGps
import com.welraria.bjfy.customer.net.bean.Line
import com.welraria.bjfy.customer.util.CoordinateConverter
import com.welraria.bjfy.customer.util.LocationHelper
import com.welraria.bjfy.customer.view.SliderLayout
import com.zd.corelibrary.ext.showToast
import com.zd.traveller.suqian.R

/**
 * 线路页的地图：线路走向、站点（点击选站）、定位点到最近站点的步行线、实时车辆
 */
@Suppress("UNUSED_PARAMETER")
class LineMapController(
    private val map: AMap,
    private val context: Context,
    owner: LifecycleOwner,
    slider: SliderLayout,
    remindText: TextView
) {
    /**
     * Set by bindLine, and stations reads through it.
     */
    private var line: Line? = null
    /**
     * A position in stations, not a station number.
     */
    private var selectedIndex = 0
    private var listener: ((Int) -> Unit)? = null
    /**
     * Kept so that drawRoute can remove the previous line before adding a new one.
     */
    private var route: Polyline? = null
    /**
     * The walk line from the located point. It is null when no nearest station matched or after
     * clearRoute.
     */
    private var walk: Polyline? = null
    /**
     * Position i is the marker for stations[i], which is what setSelectedIndex relies on.
     */
    private val stationMarkers = ArrayList<Marker>()
    private val busMarkers = ArrayList<Marker>()
    private var meMarker: Marker? = null

    /**
     * Empty when no line is bound or stationInfo is null, and then drawing adds nothing.
     */
    private val stations get() = line?.stationInfo.orEmpty()

    fun setStationSelectListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun initMap() {
        map.moveCamera(CameraUpdateFactory.zoomTo(ZOOM))
        // Only markers holding an Int, the station markers, reach the listener. Bus and location
        // markers hold none and are ignored.
        map.setOnMarkerClickListener { marker ->
            (marker.`object` as? Int)?.let { listener?.invoke(it) }
            // Returning true consumes the tap, so the map's default marker handling is skipped.
            true
        }
    }

    fun bindLine(line: Line) {
        this.line = line
        // Matches on both stationNo and sort. No match gives -1, which is clamped to 0, and a null
        // list gives 0. For example, a current stop at position 4 gives 4, and an absent one gives
        // 0.
        selectedIndex = line.stationInfo?.indexOfFirst {
            it.stationNo == line.currentStationNo && it.stationSort == line.currentStationSort
        }?.coerceAtLeast(0) ?: 0
    }

    fun drawRoute() {
        // Removing first leaves a single route line when drawRoute runs again.
        route?.remove()
        route = map.addPolyline(
            PolylineOptions().addAll(stations.map { LatLng(it.stationlatitude, it.stationlongitude) })
                .width(12f).color(Color.parseColor("#72D964"))
        )
    }

    fun drawStations() {
        // Old markers come off the map, not only out of the list, before new ones are added.
        stationMarkers.forEach { it.remove() }
        stationMarkers.clear()
        // Each marker stores its index as its object, and the click listener in initMap reads it
        // back.
        stations.forEachIndexed { index, station ->
            stationMarkers += map.addMarker(
                MarkerOptions().position(LatLng(station.stationlatitude, station.stationlongitude))
                    .title(station.stationName).anchor(0.5f, 0.5f)
            ).apply { `object` = index }
        }
        // Sets the icons, because the new markers were added without one.
        setSelectedIndex(selectedIndex)
        // getOrNull keeps an empty or short list from throwing.
        stations.getOrNull(selectedIndex)?.let { moveTo(it.stationlatitude, it.stationlongitude) }
    }

    /** 定位点，以及它到离它最近的站点的步行线 */
    fun showPointPosition() {
        // With no line, or no located point, nothing is drawn and any old walk line stays.
        val line = line ?: return
        val point = line.pointPosition ?: return
        val me = LatLng(point.latitude, point.longitude)
        showMe(me)
        walk?.remove()
        // If no station matches both the nearest number and sort, walk becomes null and no line is
        // drawn.
        walk = stations.firstOrNull { it.stationNo == line.nearStationNo && it.stationSort == line.nearStationSort }
            ?.let {
                map.addPolyline(
                    PolylineOptions().add(me, LatLng(it.stationlatitude, it.stationlongitude))
                        .width(6f).color(Color.parseColor("#13B3B9"))
                )
            }
    }

    /** 去掉到最近站点的步行线 */
    fun clearRoute() {
        walk?.remove()
        walk = null
    }

    /**
     * Only swaps icons: the camera does not move and the listener is not called.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        stationMarkers.forEachIndexed { i, marker ->
            marker.icon = BitmapDescriptorFactory.fromResource(
                if (i == index) R.drawable.icon_line_status else R.drawable.icon_line_station
            )
        }
    }

    fun getSelectedIndex() = selectedIndex

    fun moveTo(lat: Double, lon: Double) {
        map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lon)))
    }

    fun updateBusMarkers(list: ArrayList<BusGps.BusArriveInfo>?) {
        // Each update replaces all bus markers, and a null list just clears them.
        clearOverlays()
        list?.forEach {
            busMarkers += map.addMarker(
                MarkerOptions().position(LatLng(it.latitude, it.longitude)).title(it.plateNumber)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_line_bus))
            )
        }
    }

    /** 去掉车辆标记 */
    fun clearOverlays() {
        busMarkers.forEach { it.remove() }
        busMarkers.clear()
    }

    fun locateMe() {
        // The callback can bring no location, and then only a toast is shown.
        LocationHelper.requestLocation { location ->
            if (location == null) {
                context.showToast("无法获取当前位置")
            } else {
                // Index 1 of the converted pair is used as latitude and index 0 as longitude.
                val lonLat = CoordinateConverter.convert(location.latitude, location.longitude)
                showMe(LatLng(lonLat[1], lonLat[0]))
                moveTo(lonLat[1], lonLat[0])
            }
        }
    }

    /** 面板展开或收起后，所选站点回到视野中 */
    fun onSliderStateChanged() {
        stations.getOrNull(selectedIndex)?.let { moveTo(it.stationlatitude, it.stationlongitude) }
    }

    fun release() {
        map.setOnMarkerClickListener(null)
        // map.clear removes every overlay, so the marker lists are emptied to match.
        map.clear()
        stationMarkers.clear()
        busMarkers.clear()
        listener = null
    }

    /**
     * Removes the previous location marker first, so only one is on the map.
     */
    private fun showMe(position: LatLng) {
        meMarker?.remove()
        meMarker = map.addMarker(
            MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_line_locate))
        )
    }

    private companion object {
        /**
         * Applied once in initMap, and later camera moves keep the current zoom.
         */
        const val ZOOM = 15f
    }
}
