/*
 * Starts a WeChat login from an activity by creating an IWXAPI. If WeChat is missing it shows a
 * toast; otherwise it registers the app and sends a SendAuth request for the snsapi_userinfo
 * scope.
 */
package com.welraria.bjfy.customer.util

import android.app.Activity
import android.view.Gravity
import android.widget.Toast
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatAuthHelper {
    fun sendLoginRequest(activity: Activity) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(activity, null)
        if (!api.isWXAppInstalled) {
            //您尚未安装微信
            try {
                ToastUtils.show("您尚未安装微信！")
            }catch (e:Exception){
                Toast.makeText(activity.applicationContext, "您尚未安装微信！", Toast.LENGTH_SHORT).run{
                    setGravity(Gravity.CENTER,0,0)
                    show()
                }
            }

        } else {
            api.registerApp("YOUR_WECHAT_APP_ID")
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                // This state value is sent with the request.
                state = "xuchang_traveller"
            }
            api.sendReq(req)
        }

    }
}
