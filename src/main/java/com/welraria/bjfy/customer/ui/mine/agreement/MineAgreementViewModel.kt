/*
 * Loads the FAQ entries with a signed request carrying no extra fields and hands the list or the
 * error to the caller; unlike the login calls it passes no showLoading flag.
 */
package com.welraria.bjfy.customer.ui.mine.agreement

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.MineAgreement
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class MineAgreementViewModel : BaseViewModel() {

    /** The FAQ entries (title and answer), in MineAgreement's shape. */
    fun fetchAgreements(onSuccess: (ArrayList<MineAgreement>?) -> Unit, onFailed: (ApiException) -> Unit) =
        launchRequest({
            ApiClient.getInstance().queryProblemList(SignUtil.request())
        }, onSuccess, onFailed)
}
