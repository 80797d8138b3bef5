package com.welraria.bjfy.customer.net.bean.nfc

/**
 * 充值异常订单，金额单位为分
 */
data class ExceptionOrderBean(
    val orderStatus: Int,
    val amount: String,
    val cardNo: String?,
    val payChannel: String?,
    val orderTime: String?,
    val orderId: String?
)
