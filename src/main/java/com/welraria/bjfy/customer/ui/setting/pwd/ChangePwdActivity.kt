/*
 * Changes the payment password in two steps: the SMS code is checked first, and only its success
 * sends the new password, with the phone taken from the saved user. Every request shows a loading
 * indicator, and any failure ends the chain with a toast of its message.
 */
package com.welraria.bjfy.customer.ui.setting.pwd

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.welraria.bjfy.customer.util.UserSession
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.onClick
import com.zd.corelibrary.ext.showToast
import com.zd.corelibrary.network.ApiException
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_change_pwd.*

/**
 * Sets a new payment password once the SMS code sent to the user's phone is checked.
 */
class ChangePwdActivity : PlainActivity<BaseViewModel>(R.string.title_change_pwd) {

    // Read once, lazily, so a session change while the screen is open is not seen; with no saved
    // user the phone is empty.
    private val phone by lazy { UserSession.getUser()?.phone.orEmpty() }

    override fun getLayoutId() = R.layout.activity_change_pwd

    override fun initData() {
        // Masks the middle four digits of an 11-digit number, so 12345678901 shows as 123****8901;
        // any other length shows unmasked.
        cPhoneEt.bindText(if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone)
    }

    override fun initListener() {
        cPhoneGetYzm.onClick {
            viewModel.launchRequest(SendVerifyCode(phone), { showToast(getString(R.string.login_code_sent)) }, ::fail, showLoading = true)
        }
        cPhoneSubmit.onClick {
            val code = cPhoneYzm.text.toString().trim()
            // The password is not trimmed, unlike the code, so spaces count as part of it.
            val password = cPhonePayPwd.text.toString()
            viewModel.launchRequest(CheckVerifyCode(code, phone), {
                // Nested in the code check's success, so the password is sent only after the code
                // is accepted.
                viewModel.launchRequest(SubmitNewPassword(password), {
                    showToast(getString(R.string.change_pwd_done))
                    finish()
                }, ::fail, showLoading = true)
            }, ::fail, showLoading = true)
        }
    }

    private fun fail(e: ApiException) {
        showToast(e.message)
    }
}
