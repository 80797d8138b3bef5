/*
 * One entry of the news list: its id, type, title and publish time.
 */
package com.welraria.bjfy.customer.net.bean

data class News(
    val newsId: String?,
    val newsType: String?,
    val newsTitle: String?,
    val publishTime: String?
)
