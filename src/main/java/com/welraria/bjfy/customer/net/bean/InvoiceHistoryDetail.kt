/*
 * Holds one invoice record whose fields are all nullable. It turns the status code into a display
 * label and a text color.
 */
package com.welraria.bjfy.customer.net.bean

import android.graphics.Color

data class InvoiceHistoryDetail(
        val invoiceId: String?,
        val invoiceType: String?,
        val invoiceTitle: String?,
        val taxNo: String?,
        val businessAddress: String?,
        val phoneNo: String?,
        val openBank: String?,
        val accountNo: String?,
        val emailAddress: String?,
        val makeInvoiceTime: String?,
        val amount: String?,
        val applyTime: String?,
        val invoiceStatus: String?
) {
    /**
     * Maps the codes "0" to "3" to fixed labels; any other value, null included, gives an empty
     * string.
     */
    fun formatStatus(): String {
        return when (invoiceStatus) {
            "0" -> "未开票"
            "1" -> "开票中"
            "2" -> "已开票"
            "3" -> "开票失败"
            else -> ""
        }
    }

    /**
     * Only status "1" gets the first color; every other value, null included, gets the second.
     */
    fun invoiceStatusColor() = if (invoiceStatus == "1") {
        Color.parseColor("#FF9226")
    } else {
        Color.parseColor("#A6000000")
    }
}
