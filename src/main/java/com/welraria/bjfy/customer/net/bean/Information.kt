package com.welraria.bjfy.customer.net.bean

/**
 * A news item's detail. type 0: newsContent is HTML; any other type: newsContent is a page URL.
 */
data class Information(
    val newsTitle: String?,
    val publishTime: String?,
    val contentSource: String?,
    /** "0" original, anything else reprinted. */
    val reprintSign: String?,
    val type: Int,
    val newsContent: String
)
