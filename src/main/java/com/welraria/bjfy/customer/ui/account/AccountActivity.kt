/*
 * Requests the user's withdrawal account once, in initData, and shows the balance and the fee. It
 * keeps the returned account so that the withdraw button can pass it on. If the request fails, a
 * toast shows the message and the fields stay unset.
 */
package com.welraria.bjfy.customer.ui.account

import android.content.Intent
import com.welraria.bjfy.customer.base.PlainActivity
import com.welraria.bjfy.customer.net.bean.qr.WithdrawUserInfo
import com.welraria.bjfy.customer.ui.account.withdrawal.WithdrawalActivity
import com.welraria.bjfy.customer.util.FormatUtils
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.onClick
import com.zd.corelibrary.ext.showToast
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_account.*

/**
 * The account balance and the withdrawal fee; 提现 opens the withdrawal with the account.
 */
class AccountActivity : PlainActivity<AccountViewModel>(R.string.title_account) {

    // Stays null until a request succeeds, and until then a tap on withdraw does nothing.
    private var withdrawUserInfo: WithdrawUserInfo? = null

    override fun getLayoutId() = R.layout.activity_account

    override fun initData() {
        viewModel.getWithdrawByUser({
            withdrawUserInfo = it
            // The result may be null, so formatAmount receives nullable values here.
            tvBalance.bindText("￥" + FormatUtils.formatAmount(it?.accountAmount))
            tvServiceCharge.bindText("￥" + FormatUtils.formatAmount(it?.withdrawFee))
        }, { showToast(it.message) })
    }

    override fun initListener() {
        tvWithdraw.onClick {
            withdrawUserInfo?.let {
                // WithdrawUserInfo is Serializable, so the whole account travels as one extra.
                startActivity(Intent(this, WithdrawalActivity::class.java).putExtra("WithdrawUserInfo", it))
            }
        }
    }
}
