/*
 * Builds the signed request for one feedback entry and hands it to launchRequest. launchRequest
 * delivers the parsed FeedBackDetail or an ApiException to the activity's callbacks.
 */
package com.welraria.bjfy.customer.ui.mine.feedback

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.FeedBackDetail
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

/**
 * 反馈详情.
 */
class FeedBackDetailViewModel : BaseViewModel() {
    fun loadFeedBackDetail(feedBackId: String, onSuccess: (FeedBackDetail?) -> Unit,
                           onFailed: (ApiException) -> Unit) {
        launchRequest({
            // A sorted map keeps the request keys in key order.
            val map = sortedMapOf<String, Any?>()
            map["feedBackId"] = feedBackId

            val requestBaseBean = RequestBaseBean()
            requestBaseBean.data = map
            // Signing runs after data is assigned, so the signature is computed over a bean that
            // already holds the id.
            requestBaseBean.sign = SignUtil.sign(requestBaseBean)
            return@launchRequest ApiClient.getInstance().getFeedBackInfoById(requestBaseBean)
        }, onSuccess, onFailed, {}, false)
    }
}
