// Stand-in for the AMap search SDK's PoiItem: one place a search found.
package com.amap.api.services.core

class PoiItem(val poiId: String?, val latLonPoint: LatLonPoint, val title: String?, val snippet: String?) {
    var provinceName: String? = null
    var cityName: String? = null
    var adName: String? = null
    var isIndoorMap = false
}
