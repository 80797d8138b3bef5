/*
 * Carries a single nullable URL string, so callers must handle null.
 */
package com.welraria.bjfy.customer.net.bean

data class PopularizeUrlBean(
    /**
     * 全民推广地址
     */
    val url : String?
)
