/*
 * Runs the withdrawal form: it shows the balance, fee and payout passed in through the Intent,
 * lets the user pick Alipay or WeChat, and checks the input before asking for a payment password.
 * Alipay goes straight to the password dialog with the typed account. WeChat first sends an
 * authorization request and waits for a code on PayApi.wechatAuthCode. The dialog's confirm
 * callback calls withdraw. On success withdraw opens WithdrawalResultActivity, and on an error
 * with code 17 it offers a retry or a password change. The chosen method is held only in
 * clAliPay.isSelected, which withdraw reads again to pick the pay type.
 */
package com.welraria.bjfy.customer.ui.account.withdrawal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NumberUtils
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.BankBean
import com.welraria.bjfy.customer.net.bean.qr.WithdrawUserInfo
import com.welraria.bjfy.customer.ui.setting.pwd.ChangePwdActivity
import com.welraria.bjfy.customer.util.AmountUtils
import com.welraria.bjfy.customer.util.DialogFactory
import com.welraria.bjfy.customer.util.UserSession
import com.welraria.bjfy.customer.util.WeChatAuthHelper
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.onClick
import com.zd.corelibrary.ext.showToast
import com.zd.traveller.suqian.R
import com.zd.traveller.suqian.wxapi.PayApi

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_withdrawal.*

class WithdrawalActivity : BaseActivity<WithdrawalViewModel>() {

    // The launching Intent must carry a WithdrawUserInfo under this key, because the cast has no
    // fallback.
    private val withdrawUserInfo: WithdrawUserInfo by lazy {
        intent.getSerializableExtra("WithdrawUserInfo") as WithdrawUserInfo
    }

    // Cleared on the first focus, so the prefilled masked number is wiped only once and not on
    // each later tap.
    private var firstEdit: Boolean = true
    // Kept so the submit handler can tell that the user left the masked text untouched and swap in
    // the real number.
    private var maskedPhone: String = ""
    private var account: String = ""

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        val phone = UserSession.getUser()?.phone.orEmpty()
        if (phone.length == 11) {
            // Example: 13800001234 becomes 138****1234. A number of any other length leaves the
            // field unfilled.
            maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length)
            edtPhone.setText(maskedPhone)
        }

        edtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                imgClean.visibility =
                    if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })

        imgClean.setOnClickListener {
            edtPhone.setText("")
        }
        layoutEdit.setOnClickListener {
            focusPhone()
        }
        // Returning false lets the EditText still handle the touch itself, so caret placement and
        // typing work as usual.
        edtPhone.setOnTouchListener { _, _ ->
            focusPhone()
            false
        }

        // Amounts arrive in hundredths: an accountAmount of 12345 is divided by 100 and formatted
        // to two places, giving ￥123.45.
        tvBalance.bindText(
            "￥" + NumberUtils.format(AmountUtils.divide(withdrawUserInfo.accountAmount.toString(), "100"), 2)
        )
        tvServiceCharge.bindText(
            "￥" + NumberUtils.format(AmountUtils.divide(withdrawUserInfo.withdrawFee.toString(), "100"), 2)
        )
        tvRealAmount.bindText(
            "￥" + NumberUtils.format(AmountUtils.divide(withdrawUserInfo.amount.toString(), "100"), 2)
        )
    }

    private fun focusPhone() {
        if (firstEdit) {
            firstEdit = false
            edtPhone.setText("")
        }
        edtPhone.isFocusable = true
        edtPhone.isFocusableInTouchMode = true
        edtPhone.requestFocus()
        KeyboardUtils.showSoftInput(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_withdrawal

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val bank = data.getParcelableExtra<BankBean>("bank")
        }
    }

    var disposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    // Both checkmarks follow clAliPay alone, so exactly one of them is selected at any time.
    private fun updatePayTypeSelection() {
        imgAliPay.isSelected = clAliPay.isSelected
        imgWechat.isSelected = clAliPay.isSelected.not()
    }

    private fun selectPayType(isAli: Boolean) {
        clAliPay.isSelected = isAli
        clWechatPay.isSelected = isAli.not()
        updatePayTypeSelection()
    }

    // The confirm callback passes the typed password to withdraw together with the given code. A
    // null fee is shown as 0.
    private fun showPasswordDialog(code: String) {
        DialogFactory.createWithdrawalPasswordDialog(
            this,
            withdrawUserInfo.accountAmount,
            withdrawUserInfo.withdrawFee ?: 0,
            {},
            { password: String ->
                withdraw(password, code)
            }
        ).show()
    }

    @SuppressLint("AutoDispose")
    override fun initView(bundle: Bundle?) {

        initToolbar(flToolbar)
        setStatusBarLightMode(true)

        // Alipay is the default choice until the user taps the WeChat row.
        clAliPay.isSelected = true
        updatePayTypeSelection()

        tvWithdraw.onClick {
            if (withdrawUserInfo.accountAmount <= 0) {
                showToast("账户没有可提现余额")
            } else if (clAliPay.isSelected) {
                // 支付宝提现
                account = edtPhone.text.toString().trim()
                // The field still shows the masked number, so the real session phone is submitted
                // instead.
                if (account == maskedPhone) {
                    account = UserSession.getUser()?.phone.orEmpty()
                }
                // An account is accepted if it contains @ or is 11 digits starting with 1. For
                // example, 1380000123 (10 digits, no @) is rejected.
                if (account.isEmpty()) {
                    showToast("支付宝账号不能为空")
                } else if ((!Regex("\\d+").matches(account) ||
                            account.first() != '1' || account.length != 11) &&
                    !account.contains("@")
                ) {
                    showToast("请输入正确的支付宝账号")
                } else {
                    // Alipay needs no authorization code, so an empty one is passed on.
                    showPasswordDialog("")
                }
            } else {
                // 微信提现
                WeChatAuthHelper().sendLoginRequest(this)
                // Dropping the earlier subscription keeps repeated taps from opening several
                // password dialogs for one code.
                disposable?.dispose()
                // 拿到微信授权码后输入支付密码
                disposable = PayApi.wechatAuthCode.subscribe( {
                    showPasswordDialog(it)
                }, {

                })
            }
        }

        clAliPay.setOnClickListener {
            selectPayType(true)
        }

        clWechatPay.setOnClickListener {
            selectPayType(false)
        }

        imgBack.setOnClickListener {
            finish()
        }
    }

    fun withdraw(password: String, code: String) {
        // The pay type is read from the current selection at submit time: 01 for Alipay, 02 for
        // WeChat.
        val payType = if (clAliPay.isSelected) "01" else "02"

        viewModel.withdraw(
            code,
            payType,
            withdrawUserInfo.accountAmount,
            password,
            account,
            {
                // Marks the cached session user as having withdrawn before moving to the result
                // screen.
                UserSession.getUser()?.isWithdraw = 1

                // isLong is true only when the response's withdraw flag equals 1. The result
                // screen uses it to choose the arrival message.
                this.startActivity(
                    Intent(this, WithdrawalResultActivity::class.java)
                        .putExtra("WithdrawUserInfo", withdrawUserInfo)
                        .putExtra("isLong", it?.withdraw == 1)
                )
            }, {
                // Code 17 is the wrong-password case: one callback reopens the password dialog
                // with the same auth code, and the other opens ChangePwdActivity. Any other error
                // just shows its message.
                if (it.code == 17) {
                    DialogFactory.createYesOrNoDialog(
                        this,
                        "支付密码错误，请重试",
                        null,
                        "忘记密码",
                        "重试",
                        "#D91A1A1A",
                        null,
                        {
                            showPasswordDialog(code)
                        },
                        {
                            startActivity(Intent(this, ChangePwdActivity::class.java))
                        }
                    ).show()
                } else {
                    showToast(it.message.toString())
                }
            }
        )
    }
}
