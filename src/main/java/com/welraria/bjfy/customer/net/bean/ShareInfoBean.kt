package com.welraria.bjfy.customer.net.bean

/**
 * 分享内容：链接、缩略图地址、标题和描述
 */
data class ShareInfoBean(
    val actionUrl: String?,
    val actionPicUrl: String?,
    val actionTitle: String?,
    val actionDetail: String?
)
