/*
 * Builds three signed requests for card-related orders: a query for a card's exception orders, a
 * query for one order's status, and a top-up submission. Each method puts its parameters in a
 * sorted map as the data of a RequestBaseBean. It then computes sign from that bean and hands the
 * API call to launchRequest with the caller's callbacks. Data must be assigned before sign,
 * because the signer is given the whole bean.
 */
package com.welraria.bjfy.customer.ui.nfc.charge

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.OrderStatusBean
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.net.bean.nfc.ExceptionOrderBean
import com.welraria.bjfy.customer.net.bean.nfc.TopUPBean
import com.welraria.bjfy.customer.net.bean.nfc.WriteCardBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.RequestError

class NfcChargeViewModel : BaseViewModel() {

    fun fetchExceptionOrders(
        cardNo: String?,
        onSuccess: (ArrayList<ExceptionOrderBean>?) -> Unit,
        onFailed: (RequestError) -> Unit
    ) {
        launchRequest(block = {
            ApiClient.getInstance()
                .queryExceptionOrders(RequestBaseBean().apply {
                    // A sorted map iterates keys in ascending order regardless of insertion order,
                    // so the field order seen at signing is fixed. A null cardNo is left out of the
                    // request.
                    this.data = sortedMapOf<String, Any?>(
                        Pair("cardNo", cardNo),
                        Pair("orderType", "05")
                    )
                    // If data were set after this line, the signature would be computed without
                    // the parameters.
                    this.sign = SignUtil.sign(this)
                })
        }, onSuccess = onSuccess, onFailed = onFailed)
    }

    fun fetchOrderStatus(
        orderId: String?,
        onSuccess: (OrderStatusBean?) -> Unit,
        onFailed: (RequestError) -> Unit
    ) {
        launchRequest(block = {
            ApiClient.getInstance()
                .queryOrderStatus(RequestBaseBean().apply {
                    // A single-key map; a null orderId is passed through as given.
                    this.data = sortedMapOf<String, Any?>(
                        Pair("orderId", orderId)
                    )
                    this.sign = SignUtil.sign(this)
                })
        }, onSuccess = onSuccess, onFailed = onFailed)
    }

    fun submitTopUp(
        orderId: String,
        cardNo: String,
        cardType: Int,
        handleFlag: Int,
        rapduList: List<WriteCardBean>?,
        capduList: List<WriteCardBean>?,
        taskIndex: Int,
        onSuccess: (TopUPBean?) -> Unit,
        onFailed: (RequestError) -> Unit
    ) {
        // Of the three requests, only this one explicitly asks launchRequest to show loading.
        launchRequest(showLoading = true, block = {
            ApiClient.getInstance()
                .applyTopup(RequestBaseBean().apply {
                    // Sorted ascending, the keys reach the signer as capduList, cardNo, cardType,
                    // handleFlag, orderId, rapduList, taskIndex, whatever order they are listed in
                    // here.
                    this.data = sortedMapOf<String, Any?>(
                        Pair("orderId", orderId),
                        Pair("cardNo", cardNo),
                        Pair("handleFlag", handleFlag),
                        Pair("rapduList", rapduList),
                        Pair("capduList", capduList),
                        Pair("taskIndex", taskIndex),
                        Pair("cardType", cardType)
                    )
                    // The two APDU lists are part of the signed data, so they cannot be changed
                    // after signing without the signature no longer matching.
                    this.sign = SignUtil.sign(this)
                })
        }, onSuccess = onSuccess, onFailed = onFailed)
    }
}
