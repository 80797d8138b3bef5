package com.welraria.bjfy.customer.net.bean

/**
 * 协议内容
 */
data class Agreement(val content: String?)
