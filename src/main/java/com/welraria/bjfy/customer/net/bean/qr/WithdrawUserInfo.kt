package com.welraria.bjfy.customer.net.bean.qr

import java.io.Serializable

/**
 * The user's account for a withdrawal, in hundredths: the balance, the fee and what arrives
 * (amount).
 */
data class WithdrawUserInfo(val accountAmount: Int, val withdrawFee: Int?, val amount: Int) : Serializable
