package com.welraria.bjfy.customer.net.bean

import java.io.Serializable

/**
 * 车辆详情
 */
data class VehicleDetail(
        val carInfo: String
) : Serializable
