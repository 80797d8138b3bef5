/*
 * Builds a RequestBaseBean with newsId in its data map and signs it with SignUtil. It then hands
 * the bean to launchRequest, which calls getNewsDetail and passes the result to the caller's
 * success or failure callback.
 */
package com.welraria.bjfy.customer.ui.information

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.Information
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class InformationInfoViewModel : BaseViewModel() {

    fun requestInformation(newsId: String, onSuccess: (Information?) -> Unit, onFailed: (ApiException) -> Unit) =
            RequestBaseBean().also {
                it.data["newsId"] = newsId
                // Signed only after newsId is stored, so the bean given to SignUtil already holds
                // it.
                it.sign = SignUtil.sign(it)
            }.run {
                launchRequest({ ApiClient.getInstance().getNewsDetail(this@run) },
                        onSuccess,
                        onFailed,
                        { })
            }

}
