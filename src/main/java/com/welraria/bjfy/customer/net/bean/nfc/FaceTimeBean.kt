/*
 * Pairs a non-null result code with its non-null description text.
 */
package com.welraria.bjfy.customer.net.bean.nfc

data class FaceTimeBean(val resCode: String, val resDesc: String)
