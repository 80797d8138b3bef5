/*
 * Sends a signed request with the messageId through launchRequest and hands the AutoInfo list, or
 * the ApiException, back to the caller. The final empty block passes nothing extra.
 */
package com.welraria.bjfy.customer.ui.home.auto

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.AutoInfo
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class AutoInfoViewModel : BaseViewModel() {
    fun loadAutoInfo(messageId: String, onSuccess: (ArrayList<AutoInfo>?) -> Unit, onFailed: (ApiException) -> Unit) {
        val req = RequestBaseBean()
        req.data.put("messageId", messageId)
        // The signature is computed after messageId is put into data, so it covers that field.
        req.sign = SignUtil.sign(req)
        launchRequest({
            ApiClient.getInstance().getNoticeDetails(req)
        }, {
            onSuccess(it)
        }, {
            onFailed(it)
        }, {
        })
    }
}
