package com.welraria.bjfy.customer.view

import android.app.Activity
import android.view.View
import android.text.style.ClickableSpan
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.util.DialogFactory
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.ext.showToast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 协议名称的点击：加载该类型的协议内容并在弹窗中显示
 */
class AgreementClickSpan(private val name: String, private val type: String, private val activity: Activity) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        val request = SignUtil.request("agreementType" to type)
        MainScope().launch {
            try {
                val answer = ApiClient.getInstance().getAgreement(request)
                if (answer.isSuccess()) {
                    DialogFactory.createYesOrNoDialog(
                        activity, name, answer.data?.content, null, "确定", null, null, {}, {}, true
                    ).show()
                } else {
                    activity.showToast(answer.msg)
                }
            } catch (e: Exception) {
                activity.showToast(e.message)
            }
        }
    }
}
