/*
 * Checks a verification code for a phone number. An instance is itself a suspending request block,
 * so it can be handed to code that runs such blocks, and invoking it sends one signed check
 * request.
 */
package com.welraria.bjfy.customer.ui.setting.pwd

import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.base.BaseBean
import kotlinx.coroutines.CoroutineScope

class CheckVerifyCode(private val verifyCode: String, private val phone: String) :
    suspend CoroutineScope.() -> BaseBean<*> {
    override suspend fun invoke(scope: CoroutineScope): BaseBean<*> {
        val dataMap = sortedMapOf<String, Any?>()

        dataMap["verifyCode"] = verifyCode
        dataMap["businessType"] = "04"

        return ApiClient.getInstance().checkVerificationCode(
            RequestBaseBean().apply {
                this.phone = this@CheckVerifyCode.phone
                this.data = dataMap
                // The signature is computed last, once phone and data are set, so it sees the
                // finished request.
                this.sign = SignUtil.sign(this)
            }
        )
    }
}
