// Stand-in for the AMap map SDK's overlays: Marker and Polyline with their options, and BitmapDescriptor(Factory) for marker icons.
package com.amap.api.maps.model

import android.graphics.Color
import com.amap.api.maps.AMap

/** A marker icon: a drawable resource. */
class BitmapDescriptor internal constructor(val resId: Int)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resId: Int) = BitmapDescriptor(resId)
}

class MarkerOptions {
    internal var position: LatLng? = null
    internal var title: String? = null
    internal var icon: BitmapDescriptor? = null

    fun position(position: LatLng) = apply { this.position = position }
    fun title(title: String?) = apply { this.title = title }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
    /**
     * The anchor is ignored in this stub; in AMap it sets which point of the icon, as fractions of
     * its width and height, sits on the marker's position.
     */
    fun anchor(u: Float, v: Float) = this
}

class Marker internal constructor(private val map: AMap, options: MarkerOptions) {
    var position: LatLng? = options.position
    var title: String? = options.title
    var icon: BitmapDescriptor? = options.icon

    /** Data the caller keeps with the marker. */
    var `object`: Any? = null

    fun remove() = map.remove(this)
}

class PolylineOptions {
    internal val points = ArrayList<LatLng>()
    internal var width = 10f
    internal var color = Color.BLACK

    fun add(vararg points: LatLng) = apply { this.points.addAll(points) }
    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
    fun width(width: Float) = apply { this.width = width }
    fun color(color: Int) = apply { this.color = color }
}

class Polyline internal constructor(private val map: AMap, options: PolylineOptions) {
    var points: List<LatLng> = ArrayList(options.points)
    var width = options.width
    var color = options.color

    fun remove() = map.remove(this)
}
