/*
 * Invoice history row that maps its status code to a display label and colour.
 */
package com.welraria.bjfy.customer.net.bean

import android.graphics.Color

data class InvoiceHistory(
    val invoiceId: String,
    val makeInvoiceTime: String?,
    val amount: String?,
    val invoiceStatus: String?
){
    /**
     * Null or unrecognised codes give an empty label.
     */
    fun formatStatus() = when(invoiceStatus){
        "0" -> "未开票"
        "1" -> "开票中"
        "2" -> "已开票"
        "3" -> "开票失败"
        else -> ""
    }

    /**
     * Only status "1" is orange; any other status, null included, gets the translucent black.
     */
    fun invoiceStatusColor() = if(invoiceStatus == "1") Color.parseColor("#FF9226") else Color.parseColor("#A6000000")
}
