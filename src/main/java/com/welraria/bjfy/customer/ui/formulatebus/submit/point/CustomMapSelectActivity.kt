/*
 * Lets the user pick a point on a map and returns it as an address. It lists points of interest
 * found around the camera center, or matching a typed keyword, and marks one of them as chosen.
 * The first valid location fix centers the camera. Each finished camera move, and each text edit,
 * schedules a search after a 350 ms pause; the results fill poiItems, which the inner adapter
 * shows and whose flagged entry the confirm button turns into the activity result. searchTextEmpty
 * decides whether a finished camera move starts a new search, so camera moves caused by tapping a
 * row or by jumping to a keyword result do not replace the list.
 */
package com.welraria.bjfy.customer.ui.formulatebus.submit.point

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.Address
import com.welraria.bjfy.customer.ui.plan.MapSelectViewModel
import com.welraria.bjfy.customer.util.LocationUtils
import com.welraria.bjfy.customer.util.MapHelper
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.TextViewExt
import com.zd.corelibrary.ext.ToastExt

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.internal.CancelAdapt

class CustomMapSelectActivity : BaseActivity<MapSelectViewModel>(),
    CancelAdapt,
    PoiSearch.OnPoiSearchListener {

    private val mapHelper = MapHelper()
    /**
     * Shared with NearbyAdapter, which is handed this same list. The item whose isIndoorMap is
     * true is the current choice.
     */
    var poiItems: ArrayList<PoiItem> = ArrayList()
    private val nearbyAdapter by lazy { NearbyAdapter() }

    /**
     * Stays 0 until the first valid location fix and then becomes 1, so only that first fix moves
     * the camera.
     */
    private var locateState = 0
    /**
     * Read when a camera move finishes: true lets that move start a nearby search. Set to false
     * when a row is tapped, and otherwise refreshed from the search box.
     */
    private var searchTextEmpty = true
    private val handler = Handler(Looper.getMainLooper())
    private var searchJob: Job? = null
    /**
     * Posted 350 ms after a camera move ends and removed whenever the camera starts moving again,
     * so a search runs only once the map has settled.
     */
    private val centerRunnable = Runnable {
        searchAtCameraCenter()
    }

    override fun getLayoutId(): Int {
        return com.zd.traveller.suqian.R.layout.activity_custom_map_select
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mv = findViewById<MapView>(R.id.mMapView)
        mapHelper.initMap(mv, savedInstanceState)
        applyTopMargins(findViewById(R.id.imgBack), findViewById(R.id.tv_sure))
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_location).setOnClickListener { v ->
            searchTextEmpty = findViewById<EditText>(R.id.edtSearch).text.toString().trim().isEmpty()
            mapHelper.moveToMyLocation()
        }
        setupNearbyList()
        setupMapListeners()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // The chosen row is the one flagged by isIndoorMap; with no results the button does
            // nothing.
            val selected = poiItems.firstOrNull { it.isIndoorMap }
            selected?.let {
                // Longitude is passed before latitude, each as a string. returnAddress rejects the
                // address if either of them, or the title, is null or empty.
                val address = Address(
                    it.poiId,
                    9,
                    it.title,
                    it.latLonPoint.longitude.toString(),
                    it.latLonPoint.latitude.toString()
                )
                returnAddress(address)
            }
        }

        findViewById<EditText>(R.id.edtSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchTextEmpty = findViewById<EditText>(R.id.edtSearch).text.toString().trim().isEmpty()
                // Debounce: each edit cancels the pending search, so typing "abc" quickly searches
                // only once, 350 ms after the last letter, around the current camera center.
                searchJob?.cancel()
                searchJob = MainScope().launch {
                    delay(350L)
                    mapHelper.getCameraPosition()?.target?.let { target -> refreshNearby(target) }
                }
            }
        })
    }

    /**
     * Shows the list, drops the old items and starts a new search. The results arrive later in
     * onPoiSearched.
     */
    fun refreshNearby(position: LatLng) {
        findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_map_select_info).visibility = View.VISIBLE
        poiItems.clear()
        nearbyAdapter.clearItems()
        searchPoi(position)
    }

    private fun onMapLoaded() {
        // Location updates are requested only once the map has loaded, and onLocationUpdate uses
        // just the first valid one.
        mapHelper.startLocation { onLocationUpdate(it) }
    }

    private fun setupMapListeners() {
        mapHelper.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                handler.removeCallbacks(centerRunnable)
            }

            override fun onCameraChangeFinish(position: CameraPosition?) {
                // The flag is tested before it is refreshed. After a row tap sets it to false,
                // this callback skips the search and then restores the flag from the search box
                // for the next move.
                if (searchTextEmpty) {
                    handler.postDelayed(centerRunnable, 350)
                }
                searchTextEmpty = findViewById<EditText>(R.id.edtSearch).text.toString().trim().isEmpty()
            }
        })
        mapHelper.setOnMapLoadedListener { onMapLoaded() }
    }

    private fun setupNearbyList() {
        findViewById<RecyclerView>(R.id.rv_map_select_info).adapter = nearbyAdapter

        nearbyAdapter.setOnItemClickListener { position, poi ->
            poi?.let {
                // Stops the camera move below from starting a nearby search that would replace the
                // list the user is picking from.
                searchTextEmpty = false
                val target = LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude)
                mapHelper.moveCamera(target)
                // isIndoorMap is used as the "selected" flag of an item
                poiItems.forEachIndexed { index, poiItem ->
                    poiItem.isIndoorMap = position == index
                }
                // Passing the same list again re-renders every row, so the checkmark moves to the
                // tapped item.
                nearbyAdapter.setNewData(poiItems)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class NearbyAdapter : SimpleAdapter<PoiItem>(ArrayList(), com.zd.traveller.suqian.R.layout.item_map_select) {

        fun clearItems() {
            // As an inner class it clears the activity's poiItems as well as its own data.
            poiItems.clear()
            setNewData(null)
        }

        override fun convert(holder: SimpleAdapter.BaseViewHolder, data: PoiItem, position: Int) {
            val iv = holder.containerView!!.findViewById<ImageView>(R.id.mapSelect)
            if (data.isIndoorMap) {
                iv.setImageResource(com.zd.traveller.suqian.R.drawable.icon_vote_checked)
            } else {
                iv.setImageResource(com.zd.traveller.suqian.R.drawable.icon_vote_check)
            }

            TextViewExt.bindText(holder.containerView!!.findViewById<TextView>(R.id.mapSelectName), data.title)
            holder.containerView!!.findViewById<View>(R.id.mapSelectAddress).apply {
                visibility = if (data.snippet.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            holder.containerView!!.findViewById<TextView>(R.id.mapSelectAddress).apply {
                // When province and city match, the city is left out. For example, province "A",
                // city "A", district "B" and snippet "C" give "ABC" rather than "AABC".
                text = if (data.provinceName == data.cityName) {
                    data.provinceName + data.adName + data.snippet
                } else {
                    data.provinceName + data.cityName + data.adName + data.snippet
                }
            }
        }
    }

    private fun searchPoi(latLng: LatLng) {
        val key = findViewById<EditText>(R.id.edtSearch).text.toString().trim()
        try {
            // An empty key with a 500 m bound gives all points within 500 m of the given position.
            // A typed key is searched with no bound and no city, so its results need not be near
            // the camera. Only the first page of up to 20 items is requested.
            val query = PoiSearch.Query(key, "", "")
            query.pageSize = 20
            query.pageNum = 1
            val poiSearch = PoiSearch(this, query)
            if (key.isEmpty()) {
                poiSearch.bound = PoiSearch.SearchBound(
                    LocationUtils.toLatLonPoint(latLng),
                    500
                )
            }
            poiSearch.setOnPoiSearchListener(this)
            poiSearch.searchPOIAsyn()

        } catch (ex: Exception) {
            // Any exception while building or starting the search only shows a toast, and the list
            // stays as refreshNearby left it.
            ToastExt.showToast(this, "高德隐私合规校验失败")
        }
    }

    private fun searchAtCameraCenter() {
        // With no camera position, no search is made.
        val target = mapHelper.getCameraPosition()?.target ?: return
        refreshNearby(target)
    }

    override fun onDestroy() {
        // Removes pending delayed searches before the map is destroyed, so none of them runs
        // afterwards.
        handler.removeCallbacks(centerRunnable)
        searchJob?.cancel()
        mapHelper.onDestroy()
        super.onDestroy()
    }

    fun returnAddress(address: Address?) {
        if (address == null) {
            return
        }
        if (address.addressLatitude.isNullOrEmpty() || address.addressLongitude.isNullOrEmpty() || address.addressName.isNullOrEmpty()) {
            ToastExt.showToast(this, "抱歉,无法获取位置信息")
            return
        }

        val result = Intent().apply {
            // The address travels as JSON under plan_address, and the caller's action extra is
            // echoed back unchanged.
            putExtra("plan_address", GsonUtils.toJson(address))
            putExtra("action", getIntent().getStringExtra("action"))
        }
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * Left empty, because this activity handles results only in onPoiSearched.
     */
    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {}

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null) {
                poiItems.clear()
                if (poiResult.pois.isNullOrEmpty()) {
                    showEmptyView()
                } else {
                    // The first result starts as the chosen one, so confirming without tapping a
                    // row returns it.
                    poiResult.pois.forEachIndexed { index, item ->
                        item.isIndoorMap = index == 0
                    }
                    poiItems.addAll(poiResult.pois)
                    nearbyAdapter.setNewData(poiItems)
                    // For a keyword search the camera jumps to the first result. searchTextEmpty
                    // is false at that point, so this move does not start another search.
                    if (!searchTextEmpty) {
                        mapHelper.moveCamera(LatLng(poiResult.pois[0].latLonPoint.latitude, poiResult.pois[0].latLonPoint.longitude))
                    }
                }
                return
            } else {
                // A null result or an error code shows the empty view in place of the list.
                showEmptyView()
            }
        } else {
            showEmptyView()
        }
    }

    private fun showEmptyView() {
        findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_map_select_info).visibility = View.GONE
    }

    // Shifts the given views down by the status bar height
    fun applyTopMargins(vararg views: View) {
        // The status bar is made transparent so content can draw beneath it, and the margin shift
        // below keeps the given views clear of it.
        BarUtils.transparentStatusBar(this)
        setStatusBarLightMode(true)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        for (view in views) {
            // Views whose layout params are not MarginLayoutParams get no shift.
            val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
            lp?.let {
                it.topMargin += statusBarHeight
            }
            view.layoutParams = lp
        }
    }

    private fun onLocationUpdate(loc: Location?) {
        // Only the first valid fix moves the camera, so later updates never pull the map away from
        // where the user has dragged it.
        if (locateState == 0 && LocationUtils.isValid(loc)) {
            locateState = 1
            mapHelper.updateCamera(LocationUtils.toLatLng(loc!!))
        }
    }
}
