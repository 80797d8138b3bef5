/*
 * Asks the server to send a verification code to a phone. As a suspending block with a scope
 * receiver, it ignores scope and returns the server's BaseBean response.
 */
package com.welraria.bjfy.customer.ui.setting.pwd

import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.base.BaseBean
import kotlinx.coroutines.CoroutineScope

class SendVerifyCode(private val phone: String) : suspend CoroutineScope.() -> BaseBean<*> {
    override suspend fun invoke(scope: CoroutineScope): BaseBean<*> {
        val dataMap = sortedMapOf<String, Any?>()

        // This is the only data entry; the phone travels on the request itself, not in the map.
        dataMap["businessType"] = "04"

        return ApiClient.getInstance().getVerificationCode(
            RequestBaseBean().apply {
                this.phone = this@SendVerifyCode.phone
                this.data = dataMap
                this.sign = SignUtil.sign(this)
            }
        )
    }
}
