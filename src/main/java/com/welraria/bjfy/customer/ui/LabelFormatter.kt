/*
 * Turns a channel id into a display name. Unknown ids, such as "05", come back unchanged, and null
 * comes back empty.
 */
package com.welraria.bjfy.customer.ui

/**
 * 支付渠道名称
 */
object LabelFormatter {
    fun channelName(channelId: String?): String = when (channelId) {
        "01" -> "支付宝"
        "02" -> "微信"
        "04" -> "在线支付"
        else -> channelId.orEmpty()
    }
}
