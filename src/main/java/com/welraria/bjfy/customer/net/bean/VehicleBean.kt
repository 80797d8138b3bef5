/*
 * Describes a vehicle model as a Serializable data class, where count defaults to 0 when omitted.
 */
package com.welraria.bjfy.customer.net.bean

import java.io.Serializable

data class VehicleBean(
    var modelId: String?,
    var allSeats: Int,
    var modelName: String,
    var carPhotoUrl: String,
    var enduranceMileage: Int,
    var referencePrice: Int//参考价格
    , var count: Int = 0//选择数量
) : Serializable
