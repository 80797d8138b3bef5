/*
 * Fetches the logged-in user's withdrawal account with a signed request and passes either the
 * result or the ApiException to the caller's callbacks.
 */
package com.welraria.bjfy.customer.ui.account

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.qr.WithdrawUserInfo
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class AccountViewModel : BaseViewModel() {

    /** The logged-in user's account: balance, fee and the amount a withdrawal brings. */
    fun getWithdrawByUser(onSuccess: (WithdrawUserInfo?) -> Unit, onFailed: (ApiException) -> Unit) {
        // SignUtil.request gets no extra parameters, and the loading indicator shows for the
        // length of the call.
        launchRequest({
            ApiClient.getInstance().getWithdrawByUser(SignUtil.request())
        }, onSuccess, onFailed, showLoading = true)
    }
}
