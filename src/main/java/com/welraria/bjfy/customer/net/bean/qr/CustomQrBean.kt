/*
 * Carries one trip's order, station, vehicle, timing and QR code data, mostly as nullable strings.
 */
package com.welraria.bjfy.customer.net.bean.qr

/**
 * Unset tripStatus defaults to -1, both station coordinates to 0.0 and count to 0; only count,
 * qrCode and codeDate can be reassigned after construction.
 */
data class CustomQrBean(
    val orderId: String?,
    val tripNo: String?,
    val classStartTime: String?,
    val rideTime: String?,
    val getInStationName: String?,
    val getOutStationName: String?,
    val classNo: String?,
    val onlineQrData: String?,// 获取上车二维码
    val offlineQrData: String?, // 获取离线二维码
    val userKey: String?, // 解析在线用户码,进站扫描接口
    val userPubKey: String?,// 解析离线用户码,进站扫描接口
    val plateNumber: String?,
    val tripStatus: Int = -1,// 行程状态
    val inStationLongitude: Double = 0.0,
    val inStationLatitude: Double = 0.0,
    val vehicleId: String?,  // 车机号
    val getInTime: String?,
    val getOutTime: String?,
    var count: Int = 0,
    var qrCode: String?,
    var codeDate: String?, // 二维码开始日期，判断限时
 )
