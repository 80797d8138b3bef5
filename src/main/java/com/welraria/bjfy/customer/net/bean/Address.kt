package com.welraria.bjfy.customer.net.bean

/**
 * 地址：编号、类型、名称和经纬度
 */
data class Address(
    val id: String?,
    val type: Int,
    val addressName: String?,
    val addressLongitude: String?,
    val addressLatitude: String?
)
