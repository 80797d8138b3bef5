package com.welraria.bjfy.customer.net.bean.nfc

/**
 * A top-up order of a card that is not yet loaded onto it (orderStatus 0 or 2) or failed; amount
 * is in fen.
 */
data class ExceptionOrderBean(
    val orderId: String?,
    val cardNo: String?,
    val amount: String,
    val orderStatus: Int,
    val payChannel: String?,
    val orderTime: String?
)
