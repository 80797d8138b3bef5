package com.welraria.bjfy.customer.net.bean

/**
 * 版本更新信息；forceUpdate 为 1 时强制更新
 */
data class Update(
    val versionNo: String?,
    val vermsg: String?,
    val downUrl: String?,
    val forceUpdate: Int
)
