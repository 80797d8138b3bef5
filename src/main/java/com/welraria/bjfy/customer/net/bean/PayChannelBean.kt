/*
 * Lists the payment channels, each with its bound bank cards. Channels and cards both carry a
 * mutable isSelected flag that starts false and marks the pick in a list.
 */
package com.welraria.bjfy.customer.net.bean

/**
 * 支付渠道：01支付宝、02微信、04在线账户、05银行卡（bankInfo为已绑定的卡）
 */
data class PayChannelBean(val channelsInfo: List<ChannelInfo>) {

    data class ChannelInfo(val channelId: String?, val bankInfo: List<BankInfo>, var isSelected: Boolean = false) {

        data class BankInfo(
            val iconUrl: String?,
            val bankName: String?,
            val phoneNum: String?,
            var isSelected: Boolean = false
        )
    }
}
