// Stand-in for the AMap map SDK's AMap (the map of a MapView): keeps the camera, the markers and the lines, and reports camera moves, marker taps and the map's load.
package com.amap.api.maps

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow

/**
 * Nothing is drawn here: markers and lines only sit in lists, and a camera move only updates
 * cameraPosition and calls the listener, whereas the AMap SDK renders all of them on the map.
 */
class AMap internal constructor() {

    interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition?)
        fun onCameraChangeFinish(position: CameraPosition?)
    }

    fun interface OnMapLoadedListener {
        fun onMapLoaded()
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    /** The camera starts over the city centre. */
    var cameraPosition = CameraPosition(LatLng(33.9631, 118.2752), 15f)
        private set

    private val markers = ArrayList<Marker>()
    private val polylines = ArrayList<Polyline>()
    private var cameraListener: OnCameraChangeListener? = null
    private var loadedListener: OnMapLoadedListener? = null
    private var markerListener: OnMarkerClickListener? = null

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        cameraListener = listener
    }

    fun setOnMapLoadedListener(listener: OnMapLoadedListener?) {
        loadedListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerListener = listener
    }

    fun moveCamera(update: CameraUpdate) = move(update.applyTo(cameraPosition), true)

    /** Nothing is drawn, so the move happens at once. */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun addMarker(options: MarkerOptions) = Marker(this, options).also { markers.add(it) }

    fun addPolyline(options: PolylineOptions) = Polyline(this, options).also { polylines.add(it) }

    /** The markers on the map. */
    fun getMapScreenMarkers(): List<Marker> = ArrayList(markers)

    /** Removes every marker and line. */
    fun clear() {
        markers.clear()
        polylines.clear()
    }

    internal fun remove(overlay: Any) {
        markers.remove(overlay)
        polylines.remove(overlay)
    }

    internal fun move(position: CameraPosition, finished: Boolean) {
        cameraPosition = position
        cameraListener?.onCameraChange(position)
        if (finished) cameraListener?.onCameraChangeFinish(position)
    }

    /** Ground metres one pixel spans at the camera's latitude and zoom. */
    internal fun metersPerPixel() =
        156543.03392 * cos(Math.toRadians(cameraPosition.target.latitude)) / 2.0.pow(cameraPosition.zoom.toDouble())

    /** A tap dx, dy pixels from the map's centre clicks the nearest marker within radius pixels. */
    internal fun tap(dx: Float, dy: Float, radius: Float) {
        val target = cameraPosition.target
        val perDegree = 111320.0 / metersPerPixel()
        markers.mapNotNull { marker ->
            marker.position?.let {
                val x = (it.longitude - target.longitude) * perDegree * cos(Math.toRadians(target.latitude))
                val y = (target.latitude - it.latitude) * perDegree
                marker to hypot(x - dx, y - dy)
            }
        }.filter { it.second <= radius }.minByOrNull { it.second }?.let { markerListener?.onMarkerClick(it.first) }
    }

    internal fun loaded() = loadedListener?.onMapLoaded()

    internal fun destroy() {
        clear()
        cameraListener = null
        loadedListener = null
        markerListener = null
    }
}
