package com.welraria.bjfy.customer.net.bean

/**
 * 通知详情；showType 为 "1" 时打开 messageUrl，否则显示 messageContent（HTML）
 */
data class AutoInfo(
    val messageTitle: String?,
    val publishTime: String?,
    val showType: String?,
    val messageUrl: String,
    val messageContent: String?
)
