/*
 * Wraps a single string field, getInsuranceH5, as an immutable data class.
 */
package com.welraria.bjfy.customer.net.bean.nfc

data class PayHtmlBean(val getInsuranceH5: String)
