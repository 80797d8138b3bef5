package com.welraria.bjfy.customer.net.bean

/**
 * 协议内容
 */
data class Agreement(val agreementType: String?, val title: String?, val content: String?)
