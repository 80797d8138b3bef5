/*
 * Makes the two login calls; each is a signed request from SignUtil carrying the phone in a
 * RequestBaseBean, with a loading indicator shown while it runs.
 */
package com.welraria.bjfy.customer.ui.login

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.UserBean
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class LoginViewModel : BaseViewModel() {

    /** The SMS code goes to phone. */
    fun getVerificationCode(phone: String, onSuccess: (Any?) -> Unit, onFailed: (ApiException) -> Unit) {
        launchRequest({
            ApiClient.getInstance().getVerificationCode(SignUtil.request(bean = RequestBaseBean(phone = phone)))
        }, onSuccess, onFailed, showLoading = true)
    }

    /** Logs in, or registers a new phone, with the SMS code sent to it. */
    fun loginRegister(phone: String, verifyCode: String, onSuccess: (UserBean?) -> Unit, onFailed: (ApiException) -> Unit) {
        launchRequest({
            // verifyCode goes as a separate named field beside the bean, while the phone stays
            // inside the bean.
            ApiClient.getInstance().loginRegister(SignUtil.request("verifyCode" to verifyCode, bean = RequestBaseBean(phone = phone)))
        }, onSuccess, onFailed, showLoading = true)
    }
}
