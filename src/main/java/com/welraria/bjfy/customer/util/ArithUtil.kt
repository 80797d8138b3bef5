/*
 * Divides decimals through BigDecimal, rounding the quotient half-up to two places.
 */
package com.welraria.bjfy.customer.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 精确除法，保留两位小数（四舍五入）
 */
object ArithUtil {

    /**
     * Doubles pass through their string form, so divide(1.0, 3.0) gives "0.33" and then 0.33.
     */
    fun divide(a: Double, b: Double): Double = div(a.toString(), b.toString()).toDouble()

    fun div(a: String, b: String): String =
        BigDecimal(a).divide(BigDecimal(b), 2, RoundingMode.HALF_UP).toPlainString()
}
