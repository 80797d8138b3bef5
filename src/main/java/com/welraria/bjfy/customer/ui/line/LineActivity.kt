/*
 * Shows one bus line as a map plus a sliding station panel, then keeps polling arrival and GPS
 * data for the chosen station. initView wires the views and copies intent extras into LineUtils.
 * initData calls refreshLocation, which gets a location and calls loadLine; a loaded line goes to
 * bindLine, which draws it and calls startBusPolling, and polling re-runs itself through a
 * countdown. currentLine is the shared state: the selection, collect and remind handlers change
 * its current-station fields, and the map controller's selected index decides which stationInfo
 * entry they read or write.
 */
package com.welraria.bjfy.customer.ui.line

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.MapView
import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.Line
import com.welraria.bjfy.customer.ui.line.map.LineMapController
import com.welraria.bjfy.customer.ui.line.utils.LineUtils
import com.welraria.bjfy.customer.ui.line.view.LineView
import com.welraria.bjfy.customer.ui.login.LoginActivity
import com.welraria.bjfy.customer.util.ActivityLauncher
import com.welraria.bjfy.customer.util.CoordinateConverter
import com.welraria.bjfy.customer.util.DialogFactory
import com.welraria.bjfy.customer.util.LocationHelper
import com.welraria.bjfy.customer.util.PushSettings
import com.welraria.bjfy.customer.view.SliderLayout
import com.uber.autodispose.AutoDispose
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.showToast
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.jessyan.autosize.internal.CancelAdapt
import java.util.concurrent.TimeUnit

class LineActivity : BaseActivity<LineViewModel>(),CancelAdapt {

    override fun getLayoutId() = com.zd.traveller.suqian.R.layout.activity_line

    /**
     * Wraps the LineUtils object, so every getLineUtils call returns that same object. Route,
     * station and line-code values set on it stay there and are read back in loadLine.
     */
    private val utilsLazy = lazy{ LineUtils }
    private fun getLineUtils() = utilsLazy.value

    /**
     * The last line passed to bindLine. It is null until the first successful load, and the
     * handlers that start with currentLine?.let do nothing until then.
     */
    private var currentLine: Line? = null
    /**
     * Countdown subscription from startTimer. startBusPolling disposes the old one before storing
     * a new one, so at most one countdown is active.
     */
    private var refreshDisposable: Disposable? = null

    /**
     * Built on first access, and its findViewById lookups need the inflated layout. Map station
     * taps go to selectStation, the same path as taps in LineView.
     */
    private val mapControllerLazy =
        lazy {
            LineMapController(
                findViewById<MapView>(R.id.mMapView).map,
                this,
                this,
                findViewById<SliderLayout>(R.id.sl_station_info),
                findViewById<TextView>(R.id.tv_bottom_refresh_tv)
            ).apply {
                setStationSelectListener { position ->
                    selectStation(position)
                }
            }
        }

    private fun getMapControllerInstance(): LineMapController =
        mapControllerLazy.value

    /**
     * Created on first access and added to the slider in initView. Its reload action passes
     * lineCode "1" instead of the default "0"; that value is stored in LineUtils and sent with the
     * next fetchLine.
     */
    private val lineViewLazy =   lazy {
        LineView(this, this).apply {
            setStationClickListener { position ->
                selectStation(position)
            }
            setOnReloadListener { refreshLocation(lineCode = "1") }
        }
    }

    private fun getLineViewInstance() :LineView =
        lineViewLazy.value

    @SuppressLint("AutoDispose")
    override fun initView(savedInstanceState: Bundle?) {

        // The MapView gets onCreate before the controller reads its map just below. The lifecycle
        // overrides further down forward the remaining MapView callbacks.
        findViewById<MapView>(R.id.mMapView).onCreate(savedInstanceState)
        setFullScreen(true)

        getMapControllerInstance().apply { initMap() }

        getLineUtils().apply {
            setClickViews(this@LineActivity, findViewById<ImageView>(R.id.imgBack))
        }.apply {
            // Missing extras fall back to empty strings for route, station number and name, "0"
            // for direction and 0 for sort order. These are the values loadLine sends.
            setRouteNo(intent.getStringExtra("line_routeNo") ?: "")
            setDirection(intent.getStringExtra("line_direction") ?: "0")
            setStationNo(intent.getStringExtra("line_stationNo") ?: "")
            setStationName(intent.getStringExtra("line_stationName") ?: "")
            setStationSort(intent.getIntExtra("line_stationSort", 0))

        }

        // The slider is emptied first so the LineView is its only child.
        findViewById<SliderLayout>(R.id.sl_station_info).removeAllViews()
        findViewById<SliderLayout>(R.id.sl_station_info).addView(getLineViewInstance())

        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.tv_bottom_remind).setOnClickListener { toggleRemind() }
        // A manual refresh reloads the whole line with a success toast. The new bindLine then
        // restarts polling and replaces the running countdown.
        findViewById<LinearLayout>(R.id.tv_bottom_refresh).setOnClickListener {
            refreshLocation(showToast = true)
            getLineUtils().startRefreshAnimation(this,findViewById<ImageView>(R.id.iv_bottom_refresh))
        }
        findViewById<LinearLayout>(R.id.ll_bottom_collect).setOnClickListener { toggleCollect() }
        findViewById<ImageView>(R.id.iv_map_dw)
            .setOnClickListener { getMapControllerInstance().locateMe() }

        findViewById<SliderLayout>(R.id.sl_station_info).apply {
            setOnStateChangedListener {
                getMapControllerInstance().onSliderStateChanged()
            }
        }

    }

    /**
     * The first load runs after initView has set the LineUtils fields that loadLine reads.
     */
    override fun initData() {
        refreshLocation()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mMapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mMapView).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mMapView).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The controller is released before the MapView is destroyed. The countdown is then
        // disposed so that its completion cannot start another poll after teardown.
        getMapControllerInstance().release()
        findViewById<MapView>(R.id.mMapView).removeAllViews()
        findViewById<MapView>(R.id.mMapView).onDestroy()

        refreshDisposable?.dispose()
        refreshDisposable = null
    }

    /**
     * lon and lat stay empty when no usable location was found. Note that fetchLine takes lat
     * before lon. Only a non-null line is bound and dismisses the loading indicator; the error
     * path shows the message and dismisses it too.
     */
    private fun loadLine(lon: String = "", lat: String = "",  showToast:Boolean =false) {
        getLineUtils().apply {

            viewModel.fetchLine(
                getRouteNo(), lat, lon, getStationNo(), getStationName(), getDirection(), getStationSort(), getLineCode(),
                {
                    it?.let {
                        bindLine(it)
                        dismissLoading()
                        if (showToast) {
                            this@LineActivity.showToast("实时公交数据刷新成功")
                        }
                    }
                },
                {
                    this@LineActivity.showToast(it.message.toString())
                    dismissLoading()
                }
            )
        }
    }

    private fun bindLine(line: Line) {

        // This is stored first because applyMessageLayout and startBusPolling both read
        // currentLine rather than the parameter.
        currentLine = line

        getLineViewInstance().bindLine(line)
        applyMessageLayout()

        val controller = getMapControllerInstance()
        controller.bindLine(line)
        // The route is drawn before the stations. The point position is shown only when the line
        // carries one.
        controller.drawRoute()
        controller.drawStations()

        if (line.pointPosition != null) {
            controller.showPointPosition()
        }

        startBusPolling()
    }

    private fun applyMessageLayout() {
        currentLine?.let {
            // Both the slider's compressed height and the bottom margin of the lineMapDwLl row
            // come from LineUtils, based on the message id and title. Reassigning layoutParams
            // makes the view apply the changed margin.
            val compressHeight =
                LineUtils.compressHeight(it.messageId, it.messageTitle)
            findViewById<SliderLayout>(R.id.sl_station_info).apply {
                setCompressHeight(compressHeight)
            }
            val bottomMargin  = LineUtils.bottomMargin(it.messageId, it.messageTitle)
            (findViewById<LinearLayout>(R.id.lineMapDwLl).layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.bottomMargin = bottomMargin
                findViewById<LinearLayout>(R.id.lineMapDwLl).layoutParams=this
            }
        }
    }

    /**
     * Each call cancels the old countdown, starts a new 15-tick one and sends two independent
     * requests for the current station. With intervalRange(0, 15, 0, 1, SECONDS), ticks 0 to 14
     * arrive at 0 s to 14 s, so the next round starts about 14 seconds later.
     */
    private fun startBusPolling() {
        refreshDisposable?.dispose()

        refreshDisposable= startTimer(15)

        // arrive
        viewModel.loadBusArrive(
            routeNo = currentLine?.routeNo,
            direction = currentLine?.direction,
            stationNo = currentLine?.currentStationNo,
            currentStation = currentLine?.currentStation,
            currentStationSort = currentLine?.currentStationSort,
            onSuccess = { arrive ->
                arrive?.let {
                    // A reply is shown only if its station number and sort order match
                    // currentLine. A reply for a station other than the one now selected is
                    // dropped.
                    if (it.stationNo == currentLine?.currentStationNo &&
                        it.stationSort == currentLine?.currentStationSort
                    ) {
                        // When the reply has no schedule, bindBusInfo gets only the station name.
                        // The error path does the same.
                        if (!it.scheduleInfo.isNullOrEmpty()) {
                            getLineViewInstance()
                                .bindBusInfo(it.scheduleInfo, currentLine?.currentStation)
                        } else {
                            getLineViewInstance()
                                .bindBusInfo(station = currentLine?.currentStation)
                        }
                    }
                }
            },
            onError = {
                getLineViewInstance().bindBusInfo(station = currentLine?.currentStation)
            }
        )

        // gps
        viewModel.loadBusGps(
            routeNo = currentLine?.routeNo,
            direction = currentLine?.direction,
            stationNo = currentLine?.currentStationNo,
            currentStationSort = currentLine?.currentStationSort,
            onSuccess = { gps ->
                gps?.let {
                    // Every GPS reply first clears the map overlays and the arrival info, so bus
                    // markers are redrawn from scratch. An error leaves them cleared.
                    resetMapAndView()

                    // remindBusStatus "1" resets every station's notice to 0 locally, along with
                    // the remind button.
                    if (gps.remindBusStatus == "1") {
                        clearStationNotices()
                    }

                    if (!gps.busGpsArriveInfo.isNullOrEmpty()) {
                        getMapControllerInstance()
                            .updateBusMarkers(gps.busGpsArriveInfo)
                        getLineViewInstance()
                            .updateArriveInfo(gps.busGpsArriveInfo)
                    }
                }
            },
            onError = {
                resetMapAndView()
            }
        )
    }

    /**
     * Sets the map's selected index first. It then copies the station's number, name and sort into
     * LineUtils, for the next full reload, and into currentLine, for polling, collect and remind
     * requests.
     */
    private fun selectStation(position: Int) {
        currentLine?.let { line ->
            getMapControllerInstance().setSelectedIndex(position)
            // This return leaves selectStation entirely. If stationInfo or the entry is null, only
            // the map's selected index has changed.
            val station = line.stationInfo?.get(position) ?: return

            station.stationNo.toString()?.let {
                getLineUtils().setStationNo(it)
                line.currentStationNo=it

            }
            station.stationName.toString()?.let {
                getLineUtils().setStationName(it)
                line.currentStation=it

            }
            station.stationSort?.let {
                getLineUtils().setStationSort(it)
                line.currentStationSort=it
            }


            getLineViewInstance().bindStations(line)

            updateCollectUi(station.isCollect.toString())
            updateRemindButton(station.noticeStatus)

            // Polling restarts for the new station, which cancels the previous countdown.
            startBusPolling()
            getMapControllerInstance().apply {
                clearRoute()
                moveTo(
                    station.stationlatitude,
                    station.stationlongitude
                )
            }
        }
    }

    /**
     * A login check comes first. The flag sent is the inverse of the selected entry's isCollect:
     * "1" becomes "0", and any other value, including null, becomes "1".
     */
    private fun toggleCollect() {
        currentLine?.let { line ->
            if (ActivityLauncher.needsLogin()) {
                ActivityLauncher.start(this, LoginActivity::class.java)
                return@let
            }
            val station = line.stationInfo
                ?.get(getMapControllerInstance().getSelectedIndex())
            val newFlag = if (station?.isCollect == "1") "0" else "1"
            updateCollectRemote(newFlag)
        }

    }

    /**
     * On success, the entry at the map's current selected index is updated locally, and the
     * collect button and toast reflect collectFlag.
     */
    private fun updateCollectRemote(collectFlag: String) {
        viewModel.collectStation(
            routeNo = currentLine?.routeNo,
            collectFlag = collectFlag,
            stationNo = currentLine?.currentStationNo,
            stationName = currentLine?.currentStation,
            stationSort = currentLine?.currentStationSort ?: 0,
            direction = currentLine?.direction,
            onSuccess = {
                currentLine?.stationInfo?.get(getMapControllerInstance().getSelectedIndex())?.isCollect =
                    collectFlag
                updateCollectUi(collectFlag, true)
            },
            onError = {
                showToast(it.message.toString())
            }
        )
    }

    private fun toggleRemind() {
        currentLine?.let {
            if (ActivityLauncher.needsLogin()) {
                ActivityLauncher.start(this, LoginActivity::class.java)
                return@let
            }
            handleRemindToggle(it.stationInfo)
        }
    }

    private fun handleRemindToggle(stationInfo: ArrayList<Line.Station>?) {
        // A null status counts as "not 1".
        val status = stationInfo?.get(getMapControllerInstance().getSelectedIndex())?.noticeStatus

        when {
            // When status is not 1 and push is off, only the settings dialog appears and no
            // request is sent. Otherwise submitRemind sends the flipped value: 1 becomes 0, and
            // anything else becomes 1.
            status != 1 -> {
                if (!PushSettings.getOpenPush(this)) {
                    DialogFactory.createYesOrNoDialog(
                        this,
                        "开启App通知权限",
                        "云帆出行发现您没有开启通知权限，开启后您可以收到到站提醒通知。",
                        "取消", "立即开启", "#D91A1A1A", null,
                        {
                            PushSettings.openSettings(this)
                        },
                        {}
                    ).show()
                } else {
                    submitRemind(if (status == 1) 0 else 1)
                }
            }
            else -> submitRemind(if (status == 1) 0 else 1)
        }
    }

    /**
     * On success, only the selected station keeps the new status and every other station is set to
     * 0. Locally, at most one station is marked.
     */
    private fun submitRemind(status: Int) {
        viewModel.updateRemind(
            routeNo = currentLine?.routeNo,
            direction = currentLine?.direction,
            stationNo = currentLine?.currentStationNo,
            stationName = currentLine?.currentStation,
            stationSort = currentLine?.currentStationSort ?: 0,
            noticeStatus = status,
            onSuccess = {
                showToast("操作成功")
                currentLine?.let { line ->
                    line.stationInfo?.forEachIndexed { index, station ->
                        station.noticeStatus =
                            if (getMapControllerInstance().getSelectedIndex() == index) status else 0
                    }
                    updateRemindButton(status)
                    getLineViewInstance().bindStations(line)
                }
            },
            onError = {
                showToast(it.message.toString())
            }
        )
    }

    private fun updateRemindButton(status: Int) {
        // Only status 1 selects the icon and shows the cancel label; every other value shows the
        // default label.
        findViewById<ImageView>(R.id.tv_bottom_refresh_iv).isSelected = status==1
        findViewById<TextView>(R.id.tv_bottom_refresh_tv).bindText(if (status == 1) "取消提醒" else "到站提醒")
    }

    // Counts down and reloads the bus data once the countdown completes
    private fun startTimer(time: Int): Disposable {
        // Ticks and errors are ignored; only completion calls startBusPolling. If AutoDispose
        // disposes the subscription at the end of the scope, onComplete does not run, so polling
        // stops.
        return Flowable.intervalRange(0, time.toLong(), 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider()))
            .subscribe(
                {},
                {},
                {
                    startBusPolling()
                }
            )
    }

    private fun refreshLocation(showToast:Boolean = false, lineCode: String = "0") {
        showLoading()
        // The line code is stored before the asynchronous location request, so loadLine reads it
        // from LineUtils.
        getLineUtils().setLineCode(lineCode)
        LocationHelper.requestLocation { location ->
            if (location == null || location.latitude == 0.0 || location.longitude == 0.0) {
                loadLine(showToast = showToast)
            } else {
                // The converted pair is read with index 0 as longitude and index 1 as latitude.
                val lonLat = CoordinateConverter.convert(location.latitude, location.longitude)
                loadLine(showToast = showToast, lon = lonLat[0].toString(), lat = lonLat[1].toString())
            }
        }
    }

    private fun resetMapAndView() {
        // Shared by the GPS success and error paths.
        getMapControllerInstance().clearOverlays()
        getLineViewInstance().clearArriveInfo()

    }

    private fun clearStationNotices() {
        currentLine?.let { line ->
            line.stationInfo?.forEach { it.noticeStatus = 0 }
            updateRemindButton(0)
            // Stations are re-bound so every notice marker shows its cleared state.
            getLineViewInstance().bindStations(line,false)
        }
    }

    /**
     * The default "-1", like any value other than "1", shows the not-collected state. The toast
     * appears only after a remote update.
     */
    private fun updateCollectUi(isCollect: String = "-1", isTip:Boolean=false) {
        findViewById<ImageView>(R.id.iv_bottom_collect).isSelected=isCollect =="1"
        findViewById<TextView>(R.id.tv_bottom_collect).text = if (isCollect =="1") "取消收藏" else "收藏线路"
        if (isTip){
            showToast(if (isCollect =="1") "收藏成功" else "取消收藏成功")
        }
    }
}
