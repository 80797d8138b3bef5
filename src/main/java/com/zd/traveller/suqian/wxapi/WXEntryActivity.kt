/*
 * Receives each intent WeChat sends, passes it to the SDK and closes immediately. A successful
 * login response publishes its code through PayApi.wechatAuthCode to whatever is subscribed. Any
 * other answer, request or unrelated intent just closes the screen.
 */
package com.zd.traveller.suqian.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat starts this screen with its answer to the app's login request (WeChatAuthHelper). */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val api: IWXAPI by lazy {
        // Created on first use, which is the first handle call.
        WXAPIFactory.createWXAPI(this, null).apply { registerApp("YOUR_WECHAT_APP_ID") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the latest delivery rather than the one that first
        // started the screen.
        setIntent(intent)
        handle(intent)
    }

    /** An intent that is not WeChat's answer has nothing to show. */
    private fun handle(intent: Intent) {
        if (!api.handleIntent(intent, this)) finish()
    }

    /**
     * Requests from WeChat are not handled here; the screen only closes.
     */
    override fun onReq(req: BaseReq?) = finish()

    /** A granted login's code goes to the withdrawal waiting for it. */
    override fun onResp(resp: BaseResp?) {
        // Only a successful SendAuth response publishes a code. Cancelled or denied logins and
        // other response types close the screen without emitting anything, so a subscriber waiting
        // for a code receives nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) PayApi.wechatAuthCode.onNext(resp.code)
        finish()
    }
}
