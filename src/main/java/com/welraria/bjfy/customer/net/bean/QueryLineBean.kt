package com.welraria.bjfy.customer.net.bean

import com.welraria.bjfy.customer.ui.LineTypeUtils

/**
 * 基本线路
 */
data class QueryLineBean(
    val startStationNo: String?,
    val startStationName: String?,
    val endStationNo: String?,
    val endStationName: String?,

    /**
     * 班次起始时间
     */
    val classStartTime: String?,

    /**
     * 班次到达时间
     */
    val classArriveTime: String?,

    /**
     * 原始价格
     */
    val price: String?,

    /**
     * 线路id
     */
    val routeNo: String?,

    /**
     * 班次id
     */
    val classNo: String?,

    /**
     * 可预定日期
     */
    val reservedDateNum: String?,

    /**
     * 预方案实际价格
     */
    val reservedPrice: Int?,

    /**
     * 类型 线路预定类型：1日，2周，3月
     */
    val type: String?,

    /**
     * 1-快巴2-雨燕3-公交
     */
    val productType: String?,

    /**
     * 产品名称
     */
    val productName: String?,

    /**
     * 线路类型：0-普通班次，1-临时线路
     */
    val lineSubType: String?
) {
    /**
     * 标签
     */
    var discountLabel: String? = null
        get() = LineTypeUtils.LabelFormatter.formatLabel(field)
}
