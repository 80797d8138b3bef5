/*
 * Sends a new password through the forgot-password call as one signed request. Unlike the two
 * verification-code blocks, it sets no phone, only the data map.
 */
package com.welraria.bjfy.customer.ui.setting.pwd

import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.base.BaseBean
import kotlinx.coroutines.CoroutineScope

class SubmitNewPassword(private val password: String) : suspend CoroutineScope.() -> BaseBean<*> {
    override suspend fun invoke(scope: CoroutineScope): BaseBean<*> {
        val dataMap = sortedMapOf<String, Any?>()

        // The key is spelled passWord, and that spelling is what goes into the signed data.
        dataMap["passWord"] = password

        return ApiClient.getInstance().forgetPassword(
            RequestBaseBean().apply {
                this.data = dataMap
                this.sign = SignUtil.sign(this)
            }
        )
    }
}
