/*
 * A route search entry: its number, its name, and its start and end stops.
 */
package com.welraria.bjfy.customer.net.bean

data class LineIndex(
    val routeNo: String?,
    val routeName: String?,
    val startRouteName: String?,
    val endRouteName: String?
)
