package com.welraria.bjfy.customer.util

import java.math.BigDecimal
import java.math.MathContext

object AmountUtils {

    /** a / b of two decimal numbers written as text, e.g. divide("1250", "100") = 12.5. */
    fun divide(a: String, b: String): Double = BigDecimal(a).divide(BigDecimal(b), MathContext.DECIMAL64).toDouble()
}
