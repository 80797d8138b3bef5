/*
 * Robolectric tests of the withdrawal flow, checked against the withdrawals the backend records:
 * the account screen, the withdrawal form, its payment-password dialog and the result screen. Each
 * test starts the backend and logs a user in first. Screens are built by hand from the intents the
 * previous screen started, so one test can walk the whole path, waiting with waitUntil before
 * asserting anything that arrives asynchronously.
 */
package com.welraria.bjfy.customer.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Account
import backend.Backend
import com.welraria.bjfy.customer.logIn
import com.welraria.bjfy.customer.net.bean.qr.WithdrawUserInfo
import com.welraria.bjfy.customer.ui.account.withdrawal.WithdrawalActivity
import com.welraria.bjfy.customer.ui.account.withdrawal.WithdrawalResultActivity
import com.welraria.bjfy.customer.ui.setting.pwd.ChangePwdActivity
import com.welraria.bjfy.customer.view.PayPsdInputView
import com.welraria.bjfy.customer.waitUntil
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zd.traveller.suqian.R
import com.zd.traveller.suqian.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    private val phone = "13900000001"
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        Backend.start()
        logIn(phone)
    }

    /**
     * Builds whatever activity the intent names, so an intent captured from nextStartedActivity
     * can be started directly; the intent must carry an explicit component, or the !! throws.
     */
    private fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The withdrawal form for a balance of 12.50 with a fee of 1.00. */
    private fun withdrawal(info: WithdrawUserInfo = WithdrawUserInfo(1250, 100, 1150)): WithdrawalActivity =
        start(Intent(app, WithdrawalActivity::class.java).putExtra("WithdrawUserInfo", info))

    /** Types password digit by digit into the password dialog on top. */
    private fun typePassword(password: String) {
        val input = ShadowDialog.getLatestDialog().findViewById<PayPsdInputView>(R.id.cPhonePayPwd)
        // Each digit is appended on its own, as typing does; the tests press nothing afterwards,
        // so entering the last digit is what sends the request.
        password.forEach { input.append(it.toString()) }
    }

    /**
     * Null-safe at every step, since waitUntil polls this before any dialog or title exists.
     */
    private fun latestDialogTitle() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTitle)?.text?.toString()

    @Test
    fun theAccountsBalanceWithdrawsToAlipayWithThePaymentPassword() {
        val account = start<AccountActivity>(Intent(app, AccountActivity::class.java))
        // The balance is fetched asynchronously, so the text stays empty until the answer arrives.
        waitUntil { account.text(R.id.tvBalance).isNotEmpty() }
        assertEquals("￥12.50", account.text(R.id.tvBalance))
        assertEquals("￥1.00", account.text(R.id.tvServiceCharge))

        account.click(R.id.tvWithdraw)
        val form = start<WithdrawalActivity>(shadowOf(account).nextStartedActivity)
        // 12.50 minus the 1.00 fee leaves the 11.50 shown here.
        assertEquals("￥11.50", form.text(R.id.tvRealAmount))
        // The field shows the logged-in phone with the middle four digits masked, yet the
        // withdrawal recorded below carries the full number as its account.
        assertEquals("139****0001", form.text(R.id.edtPhone))
        form.click(R.id.tvWithdraw)
        typePassword("123456")
        // The result screen is started only after the backend answers, hence the wait.
        waitUntil { shadowOf(form).peekNextStartedActivity() != null }

        val result = start<WithdrawalResultActivity>(shadowOf(form).nextStartedActivity)
        assertEquals("因您已开通乘车码服务\n预计7个工作日到账", result.text(R.id.tvInfo))
        // The result screen shows amounts with one decimal, unlike the two decimals on the account
        // screen and the form.
        assertEquals(listOf("￥12.5", "￥1.0", "￥11.5"), listOf(R.id.tvBalance, R.id.tvServiceCharge, R.id.tvRealAmount).map { result.text(it) })
        assertEquals(phone, Account.withdrawals(phone).single()["account"].asString)

        result.onBackPressed()
        val again = start<AccountActivity>(shadowOf(result).nextStartedActivity)
        waitUntil { again.text(R.id.tvBalance).isNotEmpty() }
        // Going back from the result screen reopens the account screen, which fetches again and
        // shows the balance the withdrawal emptied.
        assertEquals("￥0.00", again.text(R.id.tvBalance))
    }

    @Test
    fun anEmptyOrMalformedAlipayAccountOrNoBalanceIsRefused() {
        // A zero balance is refused with a toast before any account check or dialog.
        withdrawal(WithdrawUserInfo(0, 0, 0)).click(R.id.tvWithdraw)
        assertEquals("账户没有可提现余额", ShadowToast.getTextOfLatestToast())

        val form = withdrawal()
        val field = form.findViewById<EditText>(R.id.edtPhone)
        // Each pair is an input and the toast it must raise: an empty field, an 11-digit number
        // starting with 2, and a 10-digit number.
        for ((input, toast) in listOf("" to "支付宝账号不能为空", "23900000001" to "请输入正确的支付宝账号", "1390000000" to "请输入正确的支付宝账号")) {
            field.setText(input)
            form.click(R.id.tvWithdraw)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // None of the refused inputs opened the password dialog; an address containing @ passes
        // the check and opens it.
        assertNull(ShadowDialog.getLatestDialog())
        field.setText("a@b.cn")
        form.click(R.id.tvWithdraw)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.cPhonePayPwd))
    }

    @Test
    fun aWrongPasswordOffersRetryAndTheResetScreen() {
        val form = withdrawal()
        form.click(R.id.tvWithdraw)
        typePassword("000000")
        // The dialog's title switches to the retry message once the backend rejects the password.
        waitUntil { latestDialogTitle() == "支付密码错误，请重试" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming keeps the same dialog open for another attempt.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        typePassword("000000")
        waitUntil { latestDialogTitle() == "支付密码错误，请重试" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        // Cancelling leads to the password change screen instead of another attempt.
        assertEquals(ChangePwdActivity::class.java.name, shadowOf(form).nextStartedActivity.component?.className)
    }

    /** WeChat's answer to the login request: WeChat starts WXEntryActivity, whose onResp gets it. */
    private fun weChatAnswers(answer: SendAuth.Resp) {
        // Only create runs, and onResp is called directly; the entry activity must finish after
        // handling the answer.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        entry.onResp(answer)
        assertTrue(entry.isFinishing)
    }

    @Test
    fun aWeChatWithdrawalWaitsForWeChatsLoginCodeThenTakesThePaymentPassword() {
        // Logging in a second user after setup makes that user current, so the withdrawal is
        // recorded under this phone and single() finds that one record.
        logIn("13900000003")
        val form = withdrawal(WithdrawUserInfo(500, 0, 500))
        form.click(R.id.clWechatPay)
        // Choosing WeChat marks its icon selected.
        assertTrue(form.findViewById<View>(R.id.imgWechat).isSelected)
        form.click(R.id.tvWithdraw)
        // WeChat itself is not here: the app says so, and the test answers in its place
        assertEquals("您尚未安装微信！", ShadowToast.getTextOfLatestToast())
        // Until WeChat's login answer comes, the password dialog is not shown.
        assertNull(ShadowDialog.getLatestDialog())

        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        // A cancelled login answer leaves the form without a dialog.
        assertNull(ShadowDialog.getLatestDialog())
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" })
        // The OK answer opens the password dialog, and its code is kept to be sent with the
        // withdrawal.
        typePassword("123456")
        waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(WithdrawalResultActivity::class.java.name, shadowOf(form).nextStartedActivity.component?.className)
        val withdrawal = Account.withdrawals("13900000003").single()
        // The record has payType 02 and carries the code from WeChat's answer.
        assertEquals(listOf("02", "wx-code-1"), listOf(withdrawal["payType"].asString, withdrawal["code"].asString))
    }
}
