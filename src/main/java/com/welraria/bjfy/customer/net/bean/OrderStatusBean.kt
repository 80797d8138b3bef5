/*
 * Pairs an order id with its status, given as an integer code.
 */
package com.welraria.bjfy.customer.net.bean

data class OrderStatusBean(val orderId: String?, val orderStatus: Int)
