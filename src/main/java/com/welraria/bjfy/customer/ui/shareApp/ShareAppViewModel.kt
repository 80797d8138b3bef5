package com.welraria.bjfy.customer.ui.shareApp

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.PopularizeUrlBean
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class ShareAppViewModel : BaseViewModel() {

    /**
     * 获取分享链接
     * @param onSuccess 成功回调
     * @param onFailed 失败回调
     */
    fun requestShareUrl(
        onSuccess: (PopularizeUrlBean?) -> Unit,
        onFailed: (ApiException) -> Unit
    ) {
        // The request and its signature are built inside block, so every call signs freshly
        // built data.
        launchRequest(
            block = {
                val dataMap = sortedMapOf<String, Any?>()
                dataMap.run {
                    // This is the only key in data. The sign below is computed after data is
                    // assigned.
                    put("type", "01")
                }
                ApiClient.getInstance().getPopularizeUrl(
                    RequestBaseBean().apply {
                        this.data = dataMap
                        this.sign = SignUtil.sign(this)
                    }
                )
            },
            onSuccess = onSuccess,
            onFailed = onFailed
        )

    }

}
