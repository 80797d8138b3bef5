/*
 * Holds one collected route class as the network returns it, with a discount label that is
 * reformatted each time it is read.
 */
package com.welraria.bjfy.customer.net.bean

import com.welraria.bjfy.customer.ui.LineTypeUtils

data class CustomizeMyCollect(
    val startStationNo: String?,
    val startStationName: String?,
    val endStationNo: String?,
    val endStationName: String?,
    val classStartTime: String?,
    val classArriveTime: String?,
    val price: String?,
    val routeNo: String?,
    val classNo: String?, //班次编号
    val isShutDown: String?, //是否停班
    val lineSubType: String? // 线路二级分类
) {
    /**
     * 费率标签
     */
    var discountLabel: String? = null
        get() {
            // The raw stored value is passed through formatLabel on every read and is not cached.
            return LineTypeUtils.LabelFormatter.formatLabel(field)
        }
        /**
         * Outside code can only read the label; declared in the body, it is left out of equals,
         * hashCode, toString and copy.
         */
        private set
}
