/*
 * Keeps, in one process-wide object, the route, direction, station and lineCode the line screen is
 * showing, and supplies that screen's small display rules: closing clicks, a spinning refresh
 * icon, panel heights that grow with a message banner, price and timetable strings, and the
 * grouping of live buses by station. The setters and getters share plain mutable fields, so a
 * caller sets the selection before anything reads it back.
 */
package com.welraria.bjfy.customer.ui.line.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.welraria.bjfy.customer.base.App
import com.welraria.bjfy.customer.net.bean.BusGps
import com.zd.corelibrary.ext.dp2px

/**
 * 当前查看的线路、方向和站点，以及线路页的显示规则
 */
object LineUtils {

    private var routeNo = ""
    /**
     * Starts at "0", the same direction LinesActivity passes when it opens a line.
     */
    private var direction = "0"
    private var stationNo = ""
    private var stationName = ""
    private var stationSort = 0
    /** "1" 时查询另一方向 */
    private var lineCode = "0"

    fun setRouteNo(routeNo: String?) {
        this.routeNo = routeNo.orEmpty()
    }

    fun setDirection(direction: String?) {
        // A null direction becomes an empty string, not the default "0".
        this.direction = direction.orEmpty()
    }

    fun setStationNo(stationNo: String) {
        this.stationNo = stationNo
    }

    fun setStationName(stationName: String) {
        this.stationName = stationName
    }

    fun setStationSort(stationSort: Int) {
        this.stationSort = stationSort
    }

    fun setLineCode(lineCode: String) {
        this.lineCode = lineCode
    }

    fun getRouteNo() = routeNo
    fun getDirection() = direction
    fun getStationNo() = stationNo
    fun getStationName() = stationName
    fun getStationSort() = stationSort
    fun getLineCode() = lineCode

    /**
     * 点击这些控件关闭页面
     */
    fun setClickViews(activity: Activity, vararg views: View) {
        views.forEach { it.setOnClickListener { activity.finish() } }
    }

    fun startRefreshAnimation(context: Context, view: ImageView) {
        // One full turn about the view's own centre (pivot 0.5 of width and height), lasting the
        // platform's long animation time; it does not repeat.
        view.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                .apply { duration = context.resources.getInteger(android.R.integer.config_longAnimTime).toLong() }
        )
    }

    /**
     * Both the id and the title must be non-empty; a null or empty value in either counts as no
     * message.
     */
    fun hasMessage(messageId: String?, messageTitle: String?) =
        !messageId.isNullOrEmpty() && !messageTitle.isNullOrEmpty()

    /**
     * 底部面板收起时露出的高度，有通知栏时加上通知栏
     */
    fun compressHeight(messageId: String?, messageTitle: String?) =
        App.appContext.dp2px(if (hasMessage(messageId, messageTitle)) 210f else 170f)

    /**
     * 定位按钮离底部的距离：底部按钮栏、收起的面板和间隔
     */
    fun bottomMargin(messageId: String?, messageTitle: String?) =
        compressHeight(messageId, messageTitle) + App.appContext.dp2px(66f)

    fun formatPrice(minPrice: String?, maxPrice: String?): String {
        val min = minPrice.orEmpty()
        val max = maxPrice.orEmpty()
        // Traces: ("2","3") gives "2-3"; ("2","2") or ("2",null) gives "2"; (null,"3") gives "3";
        // both null give an empty string.
        return if (max.isEmpty() || max == min) min else if (min.isEmpty()) max else "$min-$max"
    }

    /**
     * A missing first or last time shows as "--".
     */
    fun formatTimeRange(firstTime: String?, lastTime: String?) =
        "首班 ${firstTime ?: "--"}  末班 ${lastTime ?: "--"}"

    fun formatStationName(name: String?) = name.orEmpty().trim()

    /**
     * 车辆分两组：0 停在站点（arriveStatus 1），1 已驶离站点前往下一站；各组按 stationNo 归类
     */
    fun groupArriveInfo(
        lists: Array<List<BusGps.BusArriveInfo>?>,
        maps: Array<HashMap<String, ArrayList<BusGps.BusArriveInfo>>>,
        list: ArrayList<BusGps.BusArriveInfo>?
    ) {
        // When list is null both groups are null, and the maps below are then only cleared.
        lists[0] = list?.filter { it.arriveStatus == 1 }
        lists[1] = list?.filter { it.arriveStatus != 1 }
        // index reads lists[index], so maps may not be longer than lists; each map is cleared
        // first, so buses from an earlier call never linger.
        maps.forEachIndexed { index, map ->
            map.clear()
            // A bus with a null stationNo stays in its group list but is left out of the map;
            // buses at one station keep their list order.
            lists[index]?.forEach { bus ->
                bus.stationNo?.let { map.getOrPut(it) { ArrayList() }.add(bus) }
            }
        }
    }
}
