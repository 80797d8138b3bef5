/*
 * Holds one chartered-trip request as a serializable data class, with nested vehicle and station
 * entries. Read-only properties and two getters turn coded fields and list-like strings into
 * display texts, and unknown or missing codes give an empty text. Stations write themselves as
 * JSON objects through toString.
 */
package com.welraria.bjfy.customer.net.bean

import java.io.Serializable

/**
 * 定制包车行程
 */
data class CustomTrip(
        var customType: String,
        var intentionNo: String? = null, //线路id
        var passengerNums: Int = 0, //乘客人数
        var startTime: String? = null, // 单程时间
        var backTime: String? = null, // 返程时间
        var startPlace: String? = null, // 出发地
        var startLongitude: String? = null, //出发地址经度
        var startLatitude: String? = null, //出发地址纬度
        var finalPlace: String? = null, // 目的地
        var finalLongitude: String? = null, //目的地址经度
        var finalLatitude: String? = null, //目的地址纬度
        var departureLongitude: String? = null, //出发地址经度
        var departureLatitude: String? = null, //出发地址纬度
        var destinationLongitude: String? = null, //目的地址经度
        var destinationLatitude: String? = null, //目的地址纬度
        var company: String? = null, // 公司名称
        var contactName: String? = null, //联系人
        var contactPhone: String? = null, //联系电话
        var tripType: String? = null, // 行程类型
        var highWayFee: Int? = null, //高速过路费
        var remark: String? = null, //备注
        var useInfo: ArrayList<Vehicle> = ArrayList<Vehicle>(), // 用车信息
        val status: Int? = null, //状态
        val submitTime: String? = null, // 提交日期
        val handleTime: String? = null, // 操作日期
        val closeTime: String? = null, // 结束日期
        val operatorRemark: String? = null, //运营商反馈
        var useTimePeriod: String? = null, //用车时间段
        var stations: String? = null, // 途径地点
        var planDate: String? = null, // 预计时间
        var useCycleType: String? = null, // 用车周期
        var useCycleNum: String? = null, // 周期数
        var useDateType: String?=null, //用车日期类型
        var otherTypeRemark: String? = null, // 其他类型备注
        var useTimePeriod1: MutableList<String>? = ArrayList(), // 用车时间段
        var stations1: List<Stations>? = ArrayList() // 途径地点
) : Serializable {
    // allSeats is a non-null Int, unlike the other vehicle fields, so every vehicle entry must
    // carry a seat count.
    data class Vehicle(var vehicleName: String?, var vehicleNum: String?, var modelId: String?, var allSeats: Int) : Serializable


    data class Stations(var name: String? = null,
                        var longitude: String? = null, //地址经度
                        var latitude: String? = null, //地址纬度
                        var sort: Int = 0 //地址序号
    ) : Serializable {
        // 以JSON对象形式输出
        override fun toString(): String {
            // Values are inserted as they are, so a null field appears as the quoted text null and
            // sort stays an unquoted number: Stations("A","1.0","2.0",3) gives
            // {"name":"A","longitude":"1.0","latitude":"2.0","sort":3}.
            return "{\"name\":\"$name\",\"longitude\":\"$longitude\",\"latitude\":\"$latitude\",\"sort\":$sort}"
        }
    }

    // 用车周期
    val useCycle: String
        get() {
            // Only "0" and "1" are known cycle types. Type "1" with number "6" gives 6个月. A null
            // useCycleNum is interpolated as the text null, giving null年 or null个月.
            return when (useCycleType) {
                "0" -> "$useCycleNum" + "年"
                "1" -> "$useCycleNum" + "个月"
                else -> ""
            }
        }

    // 用车日期
    val useDate: String
        get() {
            // The codes are compared as whole strings, so "0" does not match "00" and gives an
            // empty text.
            return when (useDateType) {
                "00" -> "每天"
                "01" -> "仅法定工作日"
                "02" -> "仅法定休息日"
                "99" -> "其他"
                else -> ""
            }

        }


    // 用车时段
    val useTimePeriodStr: String
        get() {
            // A null or empty useTimePeriod gives an empty text. Any other value is parsed by
            // dropping its first and last characters.
            return if (useTimePeriod != null && useTimePeriod!!.isNotEmpty()) {
                // Drops the outer brackets, splits on commas, then drops each item's quotes, so
                // ["08:00-09:00","17:00-18:00"] becomes 08:00-09:00、17:00-18:00. Each item must be
                // quoted with no space after the comma; "[]" gives an empty text.
                val items = useTimePeriod!!.substring(1, useTimePeriod!!.length - 1).split(",")
                items.joinToString("、") {
                    it.drop(1).dropLast(1)
                }
            } else {
                ""
            }
        }

    // Only 0 and 1 are mapped. A null fee or any other number gives an empty text.
    fun getHighWayFeeText(): String {
        return when (highWayFee) {
            0 -> "否"
            1 -> "是"
            else -> {
                ""
            }
        }
    }

    fun getUseTimePeriod1Text(): String {
        // The items are joined as they are, so ["08:00","09:00"] gives 08:00、09:00 with no quote
        // stripping. A null list gives an empty text.
        return useTimePeriod1?.joinToString("、") { it } ?: ""
    }

}
