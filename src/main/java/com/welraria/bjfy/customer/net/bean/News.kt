package com.welraria.bjfy.customer.net.bean

data class News(
    val newsId: String?,
    val newsType: String?
)
