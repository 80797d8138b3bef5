/*
 * Sends one withdrawal. It puts code, pay type, amount, password and account into a single signed
 * request to withdrawForApp and shows loading during the call. The answer comes back as a
 * WithdrawInfoBean.
 */
package com.welraria.bjfy.customer.ui.account.withdrawal

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.WithdrawInfoBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class WithdrawalViewModel : BaseViewModel() {

    /**
     * Withdraws amount (hundredths) to account with the payment password: payType "01" Alipay,
     * "02" WeChat with its auth code.
     */
    fun withdraw(
        code: String,
        payType: String,
        amount: Int,
        passWord: String,
        account: String,
        onSuccess: (WithdrawInfoBean?) -> Unit,
        onFailed: (ApiException) -> Unit
    ) {
        // amount is sent as the Int given, so callers convert to hundredths before calling.
        // passWord travels in the same signed map as the other fields.
        launchRequest({
            ApiClient.getInstance().withdrawForApp(
                SignUtil.request("code" to code, "payType" to payType, "amount" to amount, "passWord" to passWord, "account" to account)
            )
        }, onSuccess, onFailed, showLoading = true)
    }
}
