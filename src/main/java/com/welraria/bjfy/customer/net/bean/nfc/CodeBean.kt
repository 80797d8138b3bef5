/*
 * Holds a single code string that may be null.
 */
package com.welraria.bjfy.customer.net.bean.nfc

data class CodeBean(val code: String?)
