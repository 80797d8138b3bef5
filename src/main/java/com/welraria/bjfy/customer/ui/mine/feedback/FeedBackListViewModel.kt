/*
 * Fetches the feedback list with a signed request and no extra fields, passing the result or the
 * error to the caller's callbacks.
 */
package com.welraria.bjfy.customer.ui.mine.feedback

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.FeedBackInfo
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

/**
 * 反馈列表: the logged-in user's feedback.
 */
class FeedBackListViewModel : BaseViewModel() {
    fun loadFeedBackList(onSuccess: (ArrayList<FeedBackInfo>?) -> Unit, onFailed: (ApiException) -> Unit) =
        launchRequest({
            // The request carries no user field of its own.
            ApiClient.getInstance().getFeedBackInfoList(SignUtil.request())
        }, onSuccess, onFailed)
}
