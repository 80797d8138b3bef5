package com.welraria.bjfy.customer.net.bean

/**
 * Only passengersNum is a non-null Int; every other field, including dates and times, is a
 * nullable String.
 */
data class CustomList(
        val bookType: String?, //约车类型
        val contactName: String?, //联系人姓名
        val contactPhone: String?, //联系人电话
        val passengersNum: Int, //乘客数量
        val carModelsId: String?, //车型
        val bookCarsInfo: String?, //车辆信息
        val isReturn: String?, //是否往返
        val departureTime: String?, //出发时间
        val returnTime: String?, //返程时间
        val departurePlaceName: String?, //出发地
        val destinationPlaceName: String?, //目的地
        val companyName: String?, //用车单位
        val startUseCarDate: String?, //开始用车时间
        val endUseCarDate: String?, //结束用车时间
        val useCarPeriod: String? //车辆使用时长

)
