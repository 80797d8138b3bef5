// Stand-in for the AMap map SDK's CameraUpdate and CameraUpdateFactory: camera moves given to AMap.moveCamera/animateCamera.
package com.amap.api.maps

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng

class CameraUpdate internal constructor(internal val applyTo: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLng(target: LatLng) = CameraUpdate { it.copy(target = target) }

    @JvmStatic
    fun zoomTo(zoom: Float) = CameraUpdate { it.copy(zoom = zoom) }
}
