/*
 * Wires the login screen's two buttons to LoginViewModel: one asks for an SMS code for the typed
 * phone, the other logs in with that phone and the typed code, and any failure shows the error
 * message as a toast.
 */
package com.welraria.bjfy.customer.ui.login

import com.welraria.bjfy.customer.base.PlainActivity
import com.welraria.bjfy.customer.util.UserSession
import com.zd.corelibrary.ext.onClick
import com.zd.corelibrary.ext.showToast
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_login.*

/**
 * Login with the phone and the SMS code sent to it; the user is saved and the screen closes.
 */
class LoginActivity : PlainActivity<LoginViewModel>(R.string.title_login) {

    override fun getLayoutId() = R.layout.activity_login

    override fun initListener() {
        loginCodeGetYzm.onClick {
            viewModel.getVerificationCode(phone(), { showToast(getString(R.string.login_code_sent)) }, { showToast(it.message) })
        }
        loginCodeSubmit.onClick {
            // Phone and code are read at tap time, so an edit made after the code was requested is
            // what gets sent.
            viewModel.loginRegister(phone(), loginCodeYzm.text.toString().trim(), {
                // The user is saved before finish, so the session is stored before the screen
                // closes.
                UserSession.saveUser(it)
                finish()
            }, { showToast(it.message) })
        }
    }

    private fun phone() = loginCode.text.toString().trim()
}
