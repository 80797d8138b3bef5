// Stand-in for the AMap search SDK's PoiSearch: finds places in a small list (com/amap/api/places.json) by keyword and by distance from a point.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.google.gson.Gson
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class PoiSearch(context: Context, private val query: Query) {

    /** A keyword (in the name or the address), with the number and the page (from 1) of the results. */
    class Query(val queryString: String?, val category: String?, val city: String?) {
        var pageSize = 20
        var pageNum = 1
    }

    /** Only places within range metres of center, nearest first. */
    class SearchBound(val center: LatLonPoint, val range: Int)

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResult?, rCode: Int)
        fun onPoiItemSearched(item: PoiItem?, rCode: Int)
    }

    var bound: SearchBound? = null
    private var listener: OnPoiSearchListener? = null

    fun setOnPoiSearchListener(listener: OnPoiSearchListener?) {
        this.listener = listener
    }

    /** Searches, then hands the result to the listener on the main thread. */
    fun searchPOIAsyn() {
        // The search runs on the calling thread before the post, unlike AMap, which searches over
        // the network off the calling thread; only the callback waits for the main thread.
        val result = PoiResult(search())
        Handler(Looper.getMainLooper()).post { listener?.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS) }
    }

    private fun search(): ArrayList<PoiItem> {
        val text = PoiSearch::class.java.classLoader!!.getResourceAsStream("com/amap/api/places.json")
            .use { it.reader(Charsets.UTF_8).readText() }
        var places = Gson().fromJson(text, Array<PoiItem>::class.java).toList()
        val key = query.queryString.orEmpty()
        if (key.isNotEmpty()) {
            places = places.filter { it.title.orEmpty().contains(key) || it.snippet.orEmpty().contains(key) }
        }
        bound?.let { b ->
            places = places.map { it to distance(b.center, it.latLonPoint) }
                .filter { it.second <= b.range }.sortedBy { it.second }.map { it.first }
        }
        val size = query.pageSize.coerceAtLeast(1)
        return ArrayList(places.drop((query.pageNum.coerceAtLeast(1) - 1) * size).take(size))
    }

    /** Metres between two points on the earth. */
    private fun distance(a: LatLonPoint, b: LatLonPoint): Double {
        val dLat = Math.toRadians(b.latitude - a.latitude)
        val dLng = Math.toRadians(b.longitude - a.longitude)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.latitude)) * cos(Math.toRadians(b.latitude)) * sin(dLng / 2).pow(2)
        return 2 * 6371000.0 * asin(sqrt(h))
    }
}
