package com.welraria.bjfy.customer.ui.lines

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.LineIndex
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class LinesViewModel : BaseViewModel() {

    fun loadLines(onSuccess: (List<LineIndex>?) -> Unit, onFailed: (ApiException) -> Unit) {
        val req = RequestBaseBean()
        req.sign = SignUtil.sign(req)
        launchRequest({ ApiClient.getInstance().getLineList(req) }, onSuccess, onFailed, showLoading = true)
    }
}
