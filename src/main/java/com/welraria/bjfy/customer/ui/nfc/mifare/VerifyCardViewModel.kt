/*
 * Wraps each server call of the senior card annual check in launchRequest, building every request
 * with SignUtil.request from named fields. The calls are independent of one another; the only
 * ordering in the code is in applyMifare, where each call sends back the taskIndex and command
 * results of the step before. Failures arrive as RequestError rather than the ApiException the
 * other view models use, and no call asks for a loading indicator.
 */
package com.welraria.bjfy.customer.ui.nfc.mifare

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.nfc.CodeBean
import com.welraria.bjfy.customer.net.bean.nfc.FaceTimeBean
import com.welraria.bjfy.customer.net.bean.nfc.MifareApplyBean
import com.welraria.bjfy.customer.net.bean.nfc.MifareCmdResultBean
import com.welraria.bjfy.customer.net.bean.nfc.OldManInfoBean
import com.welraria.bjfy.customer.net.bean.nfc.PayHtmlBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.RequestError

/** The senior card annual check's calls: owner, insurance page and state, face checks, card commands. */
class VerifyCardViewModel : BaseViewModel() {

    fun queryOldManInfo(subCardType: String?, onSuccess: (OldManInfoBean?) -> Unit, onFailed: (RequestError) -> Unit) {
        // subCardType may be null and is passed on as it is.
        launchRequest({ ApiClient.getInstance().getSeniorInfo(SignUtil.request("subCardType" to subCardType)) }, onSuccess, onFailed)
    }

    fun getPayHtml(onSuccess: (PayHtmlBean?) -> Unit, onFailed: (RequestError) -> Unit) {
        launchRequest({ ApiClient.getInstance().getInsuranceH5(SignUtil.request()) }, onSuccess, onFailed)
    }

    fun queryInsurance(identifyId: String?, userName: String?, onSuccess: (CodeBean?) -> Unit, onFailed: (RequestError) -> Unit) {
        launchRequest({
            // Identity number and name go together in one request, and the answer comes back as a
            // CodeBean.
            ApiClient.getInstance().hasPaidInsurance(SignUtil.request("identifyId" to identifyId, "userName" to userName))
        }, onSuccess, onFailed)
    }

    fun queryFaceTime(cardNo: String?, onSuccess: (FaceTimeBean?) -> Unit, onFailed: (RequestError) -> Unit) {
        // Asks by card number alone; the counts come back in a FaceTimeBean.
        launchRequest({ ApiClient.getInstance().getFaceRecognitionTimes(SignUtil.request("cardNo" to cardNo)) }, onSuccess, onFailed)
    }

    /** Reports the results of the last task's card commands and gets the next task. */
    fun applyMifare(
        taskIndex: Int,
        cardNo: String?,
        list: List<MifareCmdResultBean>?,
        onSuccess: (MifareApplyBean?) -> Unit,
        onFailed: (RequestError) -> Unit
    ) {
        launchRequest({
            // The card number travels with every step, beside taskIndex and the command results,
            // in one signed request.
            ApiClient.getInstance().applyMifare(SignUtil.request("taskIndex" to taskIndex, "cardNo" to cardNo, "cmdResultList" to list))
        }, onSuccess, onFailed)
    }
}
