/*
 * Fetches the full line list with a signed request that carries no extra fields, showing a loading
 * indicator while it runs and handing the list or the error to the caller's callbacks.
 */
package com.welraria.bjfy.customer.ui.lines

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.LineIndex
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class LinesViewModel : BaseViewModel() {

    fun loadLines(onSuccess: (List<LineIndex>?) -> Unit, onFailed: (ApiException) -> Unit) {
        launchRequest({ ApiClient.getInstance().getLineList(SignUtil.request()) }, onSuccess, onFailed, showLoading = true)
    }
}
