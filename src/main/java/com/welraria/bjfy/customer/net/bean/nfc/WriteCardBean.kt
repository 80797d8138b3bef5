package com.welraria.bjfy.customer.net.bean.nfc

/** One APDU of a top-up exchange, as hex: a command for the card (capdu) or its response (rapdu). */
data class WriteCardBean(val index: Int, val apdu: String?)
