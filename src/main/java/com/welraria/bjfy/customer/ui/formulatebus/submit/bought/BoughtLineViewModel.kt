/*
 * Loads the customised bus routes the user has bought, using a signed request with no extra
 * parameters and without asking for the loading indicator.
 */
package com.welraria.bjfy.customer.ui.formulatebus.submit.bought

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.CustomizeMyBought
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class BoughtLineViewModel : BaseViewModel() {

    /**
     * 已购的定制公交班次
     */
    fun fetchLines(success: (ArrayList<CustomizeMyBought>?) -> Unit, failed: (ApiException) -> Unit) {
        launchRequest({ ApiClient.getInstance().getCustomizeBoughtRoutes(SignUtil.request()) }, success, failed)
    }
}
