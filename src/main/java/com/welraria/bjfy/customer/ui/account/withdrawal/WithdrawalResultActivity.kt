/*
 * Shows the outcome of a submitted withdrawal, using the WithdrawUserInfo and isLong flag passed
 * by the withdrawal form. Every exit path opens AccountActivity rather than returning to the form:
 * the toolbar back button, the complete button and the system back key.
 */
package com.welraria.bjfy.customer.ui.account.withdrawal

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.qr.WithdrawUserInfo
import com.welraria.bjfy.customer.ui.account.AccountActivity
import com.welraria.bjfy.customer.util.AmountUtils
import com.zd.corelibrary.ext.bindText
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_withdrawal_result.*

class WithdrawalResultActivity : BaseActivity<WithdrawalResultViewModel>() {
    private val withdrawUserInfo: WithdrawUserInfo by lazy {
        intent.getSerializableExtra("WithdrawUserInfo") as WithdrawUserInfo
    }

    // Defaults to false when the extra is absent, which selects the one-working-day message.
    private val isLong: Boolean by lazy {
        intent.getBooleanExtra("isLong", false)
    }

    override fun initView(bundle: Bundle?) {

        initToolbar(flToolbar)
        setStatusBarLightMode(true)

        imgBack.setOnClickListener {
            openAccount()
        }
        tvComplete.setOnClickListener {
            openAccount()
        }
    }

    override fun initData() {
        if (isLong) {
            tvInfo.bindText("因您已开通乘车码服务\n预计7个工作日到账")
            tvTips.visibility = View.VISIBLE
        } else {
            tvInfo.bindText("预计1个工作日内到账")
            tvTips.visibility = View.GONE
        }

        // Amounts are divided by 100 without the two-decimal formatting the form uses, so the text
        // shows whatever AmountUtils.divide returns.
        tvBalance.bindText("￥" + AmountUtils.divide(withdrawUserInfo.accountAmount.toString(), "100"))
        tvServiceCharge.bindText("￥" + AmountUtils.divide(withdrawUserInfo.withdrawFee.toString(), "100"))
        tvRealAmount.bindText("￥" + AmountUtils.divide(withdrawUserInfo.amount.toString(), "100"))

    }

    override fun getLayoutId(): Int = R.layout.activity_withdrawal_result

    private fun openAccount() {
        this.startActivity(Intent(this, AccountActivity::class.java))
    }

    // super is not called, so the back key never simply pops this screen.
    override fun onBackPressed() {
        openAccount()
    }
}
