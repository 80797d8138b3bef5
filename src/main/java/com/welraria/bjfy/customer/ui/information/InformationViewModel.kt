/*
 * Requests one page of the app news list. newsType, pageNum and a fixed pageSize of 10 go into a
 * sorted map, which becomes the data of a signed RequestBaseBean that launchRequest sends through
 * getAppNewsList.
 */
package com.welraria.bjfy.customer.ui.information

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.News
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class InformationViewModel : BaseViewModel() {

    fun requestNews(newsType: String, pageNum: Int, onSuccess: (ArrayList<News>) -> Unit, onFailed: (ApiException) -> Unit, showLoading: Boolean = false) =
            sortedMapOf<String, Any?>(
                    "newsType" to newsType,
                    "pageNum" to pageNum,
                    "pageSize" to 10).let {
                        // sortedMapOf keeps keys in natural order, so data iterates as newsType,
                        // pageNum, pageSize. The map replaces the bean's data before signing.
                        RequestBaseBean().also {r->
                            r.data = it
                            r.sign = SignUtil.sign(r)
                        }
                    }.run {
                        // showLoading is forwarded to launchRequest and stays false unless the
                        // caller passes true.
                        launchRequest({ ApiClient.getInstance().getAppNewsList(this@run) },
                                onSuccess,
                                onFailed,
                                { },
                                showLoading)
                    }
}
