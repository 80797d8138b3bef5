/*
 * Lets any type expose a point as a latitude and a longitude.
 */
package com.welraria.bjfy.customer.base

/**
 * 有经纬度的点
 */
interface CoordinateSource {
    fun latitude(): Double
    fun longitude(): Double
}
