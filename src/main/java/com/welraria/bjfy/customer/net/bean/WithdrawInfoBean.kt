package com.welraria.bjfy.customer.net.bean

/** The answer to a withdrawal: withdraw is 1 when it takes the longer way (ride-code service on). */
data class WithdrawInfoBean(val withdraw: Int?)
