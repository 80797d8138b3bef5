/*
 * Runs the launch screen's three startup requests (version check, latest agreement and user info),
 * each through launchRequest, which hands results to the caller's callbacks on the main thread.
 * None passes onComplete or showLoading, so no loading dialog is shown, and the three requests run
 * independently of one another.
 */
package com.welraria.bjfy.customer

import com.blankj.utilcode.util.AppUtils
import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.AgreementMain
import com.welraria.bjfy.customer.net.bean.Update
import com.welraria.bjfy.customer.net.bean.UserBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

/**
 * 启动页的检查：版本更新、最新协议、刷新用户信息
 */
class ActViewModel : BaseViewModel() {

    /** The server's newer version for this app's version, or null when it is the latest. */
    fun checkVersion(onSuccess: (Update?) -> Unit, onFailed: (ApiException) -> Unit) {
        // The request carries this app's version name under versionNo, so the server's answer
        // depends on the installed build.
        launchRequest({ ApiClient.getInstance().updateAppVersion(SignUtil.request("versionNo" to AppUtils.getAppVersionName())) }, onSuccess, onFailed)
    }

    fun getAgreement(onSuccess: (AgreementMain?) -> Unit, onFailed: (ApiException) -> Unit) {
        launchRequest({ ApiClient.getInstance().getLatestAgreement(SignUtil.request()) }, onSuccess, onFailed)
    }

    fun getUserInfo(onSuccess: (UserBean?) -> Unit, onFailed: (ApiException) -> Unit) {
        launchRequest({ ApiClient.getInstance().getUserInfo(SignUtil.request()) }, onSuccess, onFailed)
    }
}
