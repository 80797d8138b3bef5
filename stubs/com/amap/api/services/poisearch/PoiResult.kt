// Stand-in for the AMap search SDK's PoiResult: the places of one page of a PoiSearch.
package com.amap.api.services.poisearch

import com.amap.api.services.core.PoiItem

class PoiResult(val pois: ArrayList<PoiItem>)
