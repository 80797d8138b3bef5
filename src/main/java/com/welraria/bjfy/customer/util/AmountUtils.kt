/*
 * Turns ArithUtil's two-place string quotient into a Double for amount arithmetic.
 */
package com.welraria.bjfy.customer.util

object AmountUtils {

    /** [ArithUtil.div] as a number: amounts in hundredths, e.g. divide("1250", "100") = 12.5. */
    fun divide(a: String, b: String): Double = ArithUtil.div(a, b).toDouble()
}
