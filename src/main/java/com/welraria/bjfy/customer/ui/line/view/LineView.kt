/*
 * Shows one bus route in a FrameLayout: a route summary, a horizontal strip of stations with live
 * vehicle markers, and two real-time arrival slots. The host calls bindLine (or bindStations) to
 * store the Line and fill the strip. updateArriveInfo and clearArriveInfo change busArriveMaps and
 * then rebind, and the inner adapter reads those maps on every row bind, keyed by stationNo. Row
 * colours come from isSelect flags set by refreshStationSelection. Current and near stations are
 * found by matching name, number and sort against the stored Line, and bindBusInfo hands the
 * arrival views to BusInfoHelper.
 */
package com.welraria.bjfy.customer.ui.line.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.welraria.bjfy.customer.MainActivity
import com.welraria.bjfy.customer.net.bean.Bus
import com.welraria.bjfy.customer.net.bean.BusGps
import com.welraria.bjfy.customer.net.bean.Line
import com.welraria.bjfy.customer.ui.home.auto.AutoInfoActivity
import com.welraria.bjfy.customer.ui.line.utils.LineUtils
import com.welraria.bjfy.customer.util.BusInfoHelper
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.item_bottom.*

import kotlin.jvm.JvmOverloads

/**
 * The Activity comes before the Context, so the generated overloads all start with an Activity and
 * none has the (Context, AttributeSet) shape that layout inflation uses; the view has to be built
 * in code.
 */
class LineView @JvmOverloads constructor(
    activity: Activity,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /*view*/
    val tvLine: TextView
    val tvStationStart: TextView
    val tvStationEnd: TextView
    val tvMoney: TextView
    val tvTime: TextView

    val llChangeLine: LinearLayout

    val tvStationJu: TextView
    val tvStation: TextView
    val tvStationNum: TextView

    val rlOne: RelativeLayout
    val tvTimeOne: TextView
    val ivWifiOne: ImageView
    val tvStationOne: TextView

    val rlTwo: RelativeLayout
    val tvTimeTwo: TextView
    val ivWifiTwo: ImageView
    val tvStationTwo: TextView

    val rvStation: RecyclerView
    val llQr: LinearLayout

    val llMsg: LinearLayout
    val tvMsg: TextView


    /**
     * Held so the QR button can finish the hosting screen.
     */
    var activity: Activity

    /**
     * Last non-null Line bound; null until bindLine or bindStations receives one, and read by the
     * selection, near and current checks and by every rebind.
     */
    var line: Line? = null

    //站点列表适配器
    private val infoRVAdapter: InfoRVAdapter by lazy {
        InfoRVAdapter()
    }

    /**
     * 站点数据索引器
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        // Kept as a field because bindStations uses it to scroll the strip to the current station.
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Index 0 holds vehicles at or nearing a station, index 1 vehicles leaving it toward the next,
     * each keyed by stationNo; the adapter only reads these and never writes them.
     */
    private var busArriveMaps = arrayOf(
        HashMap<String, ArrayList<BusGps.BusArriveInfo>>(),
        HashMap<String, ArrayList<BusGps.BusArriveInfo>>()
    )
    /**
     * Passed with busArriveMaps to LineUtils.groupArriveInfo; nothing else in this class reads it.
     */
    var busArriveLists = arrayOfNulls<List<BusGps.BusArriveInfo>>(2)

    init {
        // attachToRoot is true so the inflated children belong to this view before the
        // findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.line_bottom_view, this, true)
        tvLine = findViewById(R.id.tv_line)
        tvStationStart = findViewById(R.id.tv_station_start)
        tvStationEnd = findViewById(R.id.tv_station_end)
        tvMoney = findViewById(R.id.tv_money)
        tvTime = findViewById(R.id.tv_time)
        llChangeLine = findViewById(R.id.ll_change_line)
        tvStationJu = findViewById(R.id.tv_station_ju)
        tvStation = findViewById(R.id.tv_station)
        tvStationNum = findViewById(R.id.tv_station_num)
        rlOne = findViewById(R.id.rl_one)
        tvTimeOne = findViewById(R.id.tv_time_one)
        ivWifiOne = findViewById(R.id.iv_wifi_one)
        tvStationOne = findViewById(R.id.tv_station_one)
        rlTwo = findViewById(R.id.rl_two)
        tvTimeTwo = findViewById(R.id.tv_time_two)
        ivWifiTwo = findViewById(R.id.iv_wifi_two)
        tvStationTwo = findViewById(R.id.tv_station_two)
        rvStation = findViewById(R.id.rv_station)
        llQr = findViewById(R.id.ll_qr)
        llMsg = findViewById(R.id.ll_msg)
        tvMsg = findViewById(R.id.tv_msg)
        // First access of both lazy properties, so the strip is ready before any bind call.
        rvStation.layoutManager = linearLayoutManager
        rvStation.adapter = infoRVAdapter
        this.activity = activity
        // Closes the hosting activity and opens MainActivity with "index" set to 2.
        llQr.setOnClickListener {
            this.activity.finish()
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .putExtra("index", 2)
            )
        }
        llMsg.setOnClickListener {
            // Local copy of the mutable property so the null check smart-casts.
            val line = line
            // Same test that bindLine uses to show llMsg, so a hidden or empty message never opens
            // AutoInfoActivity.
            if (line != null && LineUtils.hasMessage(line.messageId, line.messageTitle)) {
                ActivityUtils.startActivity(
                    Intent(context, AutoInfoActivity::class.java)
                        .putExtra("messageId", line.messageId)
                )
            }
        }
    }

    /**
     * Each call replaces the previous click listener on llChangeLine.
     */
    fun setOnReloadListener(onReload: () -> Unit) {
        llChangeLine.setOnClickListener {
            onReload()
        }
    }

    /**
     * The position passed on is the row index, which is also the index into line.stationInfo.
     */
    fun setStationClickListener(onStationClick: (Int) -> Unit) {
        infoRVAdapter.setOnItemClickListener { position, _ ->
            onStationClick(position)
        }
    }

    //绑定最新路线信息UI数据
    fun bindLine(line: Line?) {
        // A null line is ignored and the view keeps whatever it last showed.
        if (line != null) {
            this.line = line
            tvLine.bindText(line.routeName)
            tvStationStart.bindText(line.startRouteName)
            tvStationEnd.bindText(line.endRouteName)
            tvMoney.bindText("票价${LineUtils.formatPrice(line.minPrice, line.maxPrice)}元")
            tvTime.bindText(LineUtils.formatTimeRange(line.firstTime, line.lastTime))
            val visible = LineUtils.hasMessage(line.messageId, line.messageTitle)
            llMsg.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvMsg.bindText(line.messageTitle)
            // Passes direction and route number on to LineUtils, whose handling is not part of
            // this view.
            LineUtils.setDirection(line.direction)
            LineUtils.setRouteNo(line.routeNo)
            bindStations(line)
        }
    }

    fun refreshStationSelection() {
        line?.let {
            // Flags stay true until the current station is met, so for A, B, C (current), D the
            // flags are true, true, false, false; if no station matches, all stay true.
            var find = true
            it.stationInfo?.forEach { station ->
                if (isCurrentStation(station)) {
                    find = false
                }
                station.isSelect = find
            }
            // Rebinding the same list makes the adapter redraw the connecting lines in the new
            // colours.
            infoRVAdapter.setNewData(it.stationInfo)
        }
    }

    /**
     * All three of name, number and sort must match; a station with the same name but a different
     * sort is not treated as near.
     */
    fun isNearStation(data: Line.Station): Boolean {
        return line?.nearStationName == data.stationName
                && line?.nearStationNo == data.stationNo
                && line?.nearStationSort == data.stationSort
    }

    fun isCurrentStation(data: Line.Station): Boolean {
        return line?.currentStation == data.stationName
                && line?.currentStationNo == data.stationNo
                && line?.currentStationSort == data.stationSort
    }

    fun bindStations(line: Line?, scrollToCurrent: Boolean = true) {
        if (line != null) {
            this.line = line
            infoRVAdapter.setNewData(line.stationInfo)
            // Sets the isSelect flags and rebinds the list once more.
            refreshStationSelection()
            if (scrollToCurrent) {
                line.stationInfo?.forEachIndexed { index, station ->
                    if (line.currentStation == station.stationName
                        && line.currentStationNo == station.stationNo
                        && line.currentStationSort == station.stationSort
                    ) {
                        // Leaves two earlier stations in view: current index 5 scrolls to position
                        // 3, and index 0 or 1 scrolls to 0. If several stations match, the last
                        // match sets the final position.
                        linearLayoutManager.scrollToPositionWithOffset(if (index >= 2) index - 2 else 0, 0)
                    }
                }
            }
        }
    }

    //更新实时车辆信息
    fun updateArriveInfo(list: ArrayList<BusGps.BusArriveInfo>?) {
        // The rebind afterwards lets convert read the regrouped maps.
        LineUtils.groupArriveInfo(busArriveLists, busArriveMaps, list)
        line?.let {
            infoRVAdapter.setNewData(it.stationInfo)
        }
    }

    /**
     * 绑定实时班次
     */
    fun bindBusInfo(list: ArrayList<Bus.Info>? = null, station: String? = "") {
        // All arrival formatting is delegated; with no arguments it gets a null list and an empty
        // station name.
        BusInfoHelper.showBusInfo(
            list, station,
            rlOne, rlTwo,
            tvTimeOne, tvStationOne,
            tvTimeTwo, tvStationTwo,
            tvStationJu, tvStation, tvStationNum,
            ivWifiOne, ivWifiTwo
        )
    }

    fun clearArriveInfo() {
        // Only the maps are emptied, so every row drops its vehicle markers on the rebind;
        // busArriveLists is left as it was.
        busArriveMaps.forEach { it.clear() }
        line?.let {
            infoRVAdapter.setNewData(it.stationInfo)
        }
    }

    /*站点适配器*/
    inner class InfoRVAdapter :
        SimpleAdapter<Line.Station>(ArrayList(), R.layout.item_bottom) {
        /**
         * Recycled holders keep old state, so every vehicle view is hidden and blanked before the
         * maps are checked.
         */
        override fun convert(holder: SimpleAdapter.BaseViewHolder, data: Line.Station, i: Int) {
            holder.item_bottom_bus_in.visibility = View.INVISIBLE
            holder.item_bottom_bus_tv.bindText("")
            holder.item_bottom_bus_tv.visibility = View.INVISIBLE

            holder.item_bottom_bus_out.visibility = View.INVISIBLE
            holder.item_bottom_bus_two_tv.bindText("")
            holder.item_bottom_bus_two_tv.visibility = View.INVISIBLE

            holder.item_bottom_bus_name.visibility = View.INVISIBLE
            holder.item_bottom_bus_name_two.visibility = View.INVISIBLE

            busArriveMaps[0][data.stationNo]?.let {//当前站点靠近车辆
                //显示靠近车辆
                holder.item_bottom_bus_in.visibility = View.VISIBLE
                //车辆数>1 显示靠近车辆数量
                if (it.size >= 2) {
                    holder.item_bottom_bus_tv.bindText("${it.size}辆")
                    holder.item_bottom_bus_tv.visibility = View.VISIBLE
                }
                //显示车辆唯一标识
                val plateNumber = it.firstOrNull { i -> !i.plateNumber.isNullOrEmpty() }?.plateNumber
                holder.item_bottom_bus_name.visibility = if (plateNumber.isNullOrEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                holder.item_bottom_bus_name.bindText(plateNumber.toString())
            }
            busArriveMaps[1][data.stationNo]?.let {//下一站站点远离车辆
                //显示进站车辆
                holder.item_bottom_bus_out.visibility = View.VISIBLE
                //车辆数>1 显示进站车辆数量
                if (it.size >= 2) {
                    holder.item_bottom_bus_two_tv.bindText("${it.size}辆")
                    holder.item_bottom_bus_two_tv.visibility = View.VISIBLE
                }
                //显示车辆唯一标识
                val plateNumber = it.firstOrNull { i -> !i.plateNumber.isNullOrEmpty() }?.plateNumber
                holder.item_bottom_bus_name_two.visibility =
                    if (plateNumber.isNullOrEmpty()) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                holder.item_bottom_bus_name_two.bindText(plateNumber.toString())
            }

            // Resets the line and both markers and gives each row a fixed 110dp width before the
            // position rules below.
            holder.item_bottom_line.visibility = View.GONE
            holder.item_bottom_two.visibility = View.GONE
            holder.item_bottom_one.visibility = View.GONE
            holder.item_bottom.layoutParams =
                FrameLayout.LayoutParams(ConvertUtils.dp2px(110f), FrameLayout.LayoutParams.WRAP_CONTENT)
            val name = holder.item_bottom_name

            name.bindText(LineUtils.formatStationName(data.stationName))
            // Grey, non-bold text is reset on every bind because the current-station style below
            // changes the shared paint.
            name.setTextColor(Color.parseColor("#A6000000"))
            name.paint?.let {
                it.strokeWidth = 0F
                it.style = Paint.Style.FILL_AND_STROKE
            }

            // Green for stations before the current one (isSelect true), light grey from the
            // current one onward.
            holder.item_bottom_line.setBackgroundColor(
                Color.parseColor(
                    if (data.isSelect) {
                        "#72D964"
                    } else {
                        "#FFE6E6E6"
                    }
                )
            )

            if (isNearStation(data)) {
                holder.item_bottom_lwzj.visibility = View.VISIBLE
            } else {
                holder.item_bottom_lwzj.visibility = View.GONE
            }
            // Position 0 is tested first, so in a one-station list the single row gets the start
            // icon rather than the end icon.
            when (i) {
                0 -> {//第一个站点
                    holder.item_bottom_line.visibility = View.VISIBLE
                    holder.item_bottom_one.visibility = View.VISIBLE
                    holder.item_bottom_one.setImageDrawable(startImg)//起点
                }
                itemCount - 1 -> {//最后一个站点
                    holder.item_bottom_one.visibility = View.VISIBLE
                    holder.item_bottom_one.setImageDrawable(endImg)//终点
                    // The last row wraps its content instead of taking 110dp, so no trailing line
                    // space is left.
                    holder.item_bottom.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                }
                else -> {//中间站点 两个状态展示
                    holder.item_bottom_line.visibility = View.VISIBLE
                    holder.item_bottom_two.visibility = View.VISIBLE
                }
            }
            // Runs after the position rules, so the current-station icon replaces a start, end or
            // middle marker.
            if (isCurrentStation(data)) {
                name.setTextColor(Color.parseColor("#3EB134"))
                name.paint?.let {
                    it.strokeWidth = 1F
                    it.style = Paint.Style.FILL_AND_STROKE
                }
                holder.item_bottom_one.visibility = View.VISIBLE
                holder.item_bottom_two.visibility = View.GONE
                holder.item_bottom_one.setImageDrawable(statusImg)//公交当前状态
            }

            // Checked last, so the boarding icon wins even over the current-station icon.
            if (data.noticeStatus == 1) {//页面点击上车点
                holder.item_bottom_two.visibility = View.GONE
                holder.item_bottom_one.visibility = View.VISIBLE
                holder.item_bottom_one.setImageDrawable(upImg)//上车点 icon_line_up
            }
        }
    }

    /**
     * Loaded once on first use, and the same Drawable is set on every row that needs it.
     */
    private val startImg: Drawable by lazy {
        resources.getDrawable(R.drawable.icon_line_bottom_start)
    }
    private val endImg: Drawable by lazy {
        resources.getDrawable(R.drawable.icon_line_bottom_end)
    }
    private val statusImg: Drawable by lazy {
        resources.getDrawable(R.drawable.icon_line_status)
    }
    private val upImg: Drawable by lazy {
        resources.getDrawable(R.drawable.icon_line_up)
    }
}
