// Stand-in for the AMap map SDK's MapView: a plain view holding an AMap; dragging it pans the camera, a tap clicks the marker under it; it takes the activity's lifecycle calls.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import kotlin.math.cos

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val map = AMap()
    private var destroyed = false
    private var lastX = 0f
    private var lastY = 0f
    private var dragged = false

    fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.getDoubleArray(CAMERA)?.let {
            map.move(CameraPosition(LatLng(it[0], it[1]), it[2].toFloat()), false)
        }
        // The map-loaded callback fires on the next turn of the main loop, with nothing to wait
        // for, whereas the AMap SDK calls it only once the map has rendered.
        Handler(Looper.getMainLooper()).post { if (!destroyed) map.loaded() }
    }

    /** Nothing is drawn, so there is nothing to pause or resume. */
    fun onResume() {}

    fun onPause() {}

    fun onSaveInstanceState(outState: Bundle) {
        val camera = map.cameraPosition
        outState.putDoubleArray(CAMERA, doubleArrayOf(camera.target.latitude, camera.target.longitude, camera.zoom.toDouble()))
    }

    fun onDestroy() {
        destroyed = true
        map.destroy()
    }

    /** A drag moves the map under the finger: the camera goes the other way, by the ground distance of a pixel at this zoom. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only a one-finger drag and a tap are handled; the AMap SDK's view also zooms on a pinch
        // or a double tap, which this stub ignores.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragged = false
            MotionEvent.ACTION_MOVE -> {
                dragged = true
                val camera = map.cameraPosition
                val latitude = Math.toRadians(camera.target.latitude)
                val metersPerPixel = map.metersPerPixel()
                val dLat = (event.y - lastY) * metersPerPixel / 111320.0
                val dLng = -(event.x - lastX) * metersPerPixel / (111320.0 * cos(latitude))
                map.move(camera.copy(target = LatLng(camera.target.latitude + dLat, camera.target.longitude + dLng)), false)
            }
            MotionEvent.ACTION_UP -> if (dragged) map.move(map.cameraPosition, true)
            else map.tap(event.x - width / 2f, event.y - height / 2f, 24 * resources.displayMetrics.density)
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    private companion object {
        const val CAMERA = "com.amap.api.maps.MapView.camera"
    }
}
