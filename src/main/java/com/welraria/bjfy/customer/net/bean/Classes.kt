package com.welraria.bjfy.customer.net.bean

import com.welraria.bjfy.customer.base.CoordinateSource
import com.welraria.bjfy.customer.ui.LineTypeUtils
import java.io.Serializable

/**
 * 班次（Classes）实体，封装班次基础信息、途经站点（[stationInfo]）、
 * 路线轨迹点（[pointPosition]）等内容。
 *
 * @property startStationName 起点站名称。
 * @property endStationName 终点站名称，可为空。
 * @property classStartTime 班次出发时间（原始字符串）。
 * @property classArriveTime 班次到达时间（原始字符串），可为空。
 * @property price 票价字符串。
 * @property routeNo 线路编号。
 * @property classNo 班次编号。
 * @property isCollect 当前班次是否被收藏。
 * @property reservedProgress 预定进度描述。
 * @property type 服务类型。
 * @property minSeat 起订人数。
 * @property maxSeat 最大可售座位数。
 * @property soldSeat 已售座位数。
 * @property advanceTo 起订界限描述。
 * @property classStatus 当前班次状态描述。
 * @property isStandByTicket 是否支持候补购票。
 * @property lineSubType 线路子分类。
 * @property stationInfo 班次站点列表。
 * @property pointPosition 路线轨迹点集合。
 * @property direction 班次方向标记，默认为 “0”。
 */
data class Classes(
    val startStationName: String,
    val endStationName: String?,
    val classStartTime: String?,
    val classArriveTime: String?,
    var price: String?,
    var routeNo: String?,
    var classNo: String?,
    var isCollect: Int,
    val reservedProgress: String?,
    val type: String,
    val minSeat: Int,
    val maxSeat: Int,
    val soldSeat: Int,
    val advanceTo: String?,
    val classStatus: String,
    val isStandByTicket: String?,
    val lineSubType: String?,
    val stationInfo: ArrayList<Station>?,
    val pointPosition: ArrayList<Point>?,
    val direction: String = "0"
) {

    // 读取时经过格式化处理
    var discountLabel: String? = null
        get() = LineTypeUtils.LabelFormatter.formatLabel(field)
        /**
         * Declared in the body, so it is left out of equals, hashCode, toString and copy; the
         * private setter means only this class can assign it, and every read passes the stored
         * value through LabelFormatter.
         */
        private set

    fun getStation(position: Int): Station? {
        // Returns null rather than throwing when the list is null, empty, or too short; e.g. with
        // 3 stations, position 3 gives null.
        if (stationInfo.isNullOrEmpty() || stationInfo.size <= position) {
            return null
        }
        return stationInfo[position]
    }

    /**
     * 班次站点信息，包括站点经纬度、时间以及票价所需排序等。
     */
    data class Station(
        /** 站点名称。 */
        var stationName: String?,
        /** 站点编号。 */
        var stationNo: String?,
        /** 站点经度。 */
        var stationLongitude: Double?,
        /** 站点纬度。 */
        var stationLatitude: Double?,
        /** 站点顺序（用于排序）。 */
        var stationSort: Int,
        /** 上下车标记。 */
        var isUpOff: Int?,
        /** 站点时间。 */
        var leaveTime: String?,
        /** 用于计算票价的站点顺序。 */
        var priceStationSort: Int,
        /** 选中标记。 */
        var isSelected: Boolean = false
    ) : Serializable, CoordinateSource {

        override fun latitude(): Double {
            // A missing latitude becomes 0.0, so an unlocated station reports (0, 0) instead of
            // null.
            return stationLatitude ?: 0.0
        }

        override fun longitude(): Double {
            return stationLongitude ?: 0.0
        }

        /**
         * Replaces the generated data-class toString, so only the name and time appear, separated
         * by two spaces.
         */
        override fun toString(): String {
            return "$stationName  $leaveTime"
        }
    }

    /**
     * 路线中的经纬度点，用于绘制路径。
     */
    data class Point(
        var pointLongitude: Double?,
        var pointLatitude: Double?
    ) : CoordinateSource {

        override fun latitude(): Double {
            // A missing coordinate becomes 0.0, placing the point at (0, 0).
            return pointLatitude ?: 0.0
        }

        override fun longitude(): Double {
            return pointLongitude ?: 0.0
        }
    }
}
