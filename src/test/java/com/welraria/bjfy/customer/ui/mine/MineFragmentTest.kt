/*
 * Tests the Mine tab of the main screen. Each test starts the backend, clears the saved user,
 * launches the app and switches to the Mine tab, and the activity is destroyed afterwards. open()
 * taps a view and returns the next intent started on the application, which the tests check by
 * target class and extras. The tests cover the logged-out header and the login round trip, how the
 * balance and pay-sign rows route for each test phone's account state, and the target of every
 * other row plus the service phone dialog.
 */
package com.welraria.bjfy.customer.ui.mine

import android.content.Intent
import android.view.View
import backend.Backend
import backend.User
import com.welraria.bjfy.customer.MainActivity
import com.welraria.bjfy.customer.launchApp
import com.welraria.bjfy.customer.logIn
import com.welraria.bjfy.customer.ui.about.AboutActivity
import com.welraria.bjfy.customer.ui.account.AccountActivity
import com.welraria.bjfy.customer.ui.address.AddressActivity
import com.welraria.bjfy.customer.ui.bindchannel.BindChannelActivity
import com.welraria.bjfy.customer.ui.collect.CollectActivity
import com.welraria.bjfy.customer.ui.coupon.bag.CouponBagActivity
import com.welraria.bjfy.customer.ui.customtrip.list.CustomListActivity
import com.welraria.bjfy.customer.ui.invoice.InvoiceActivity
import com.welraria.bjfy.customer.ui.invoice.agreement.AgreementActivity
import com.welraria.bjfy.customer.ui.login.LoginActivity
import com.welraria.bjfy.customer.ui.message.MessageActivity
import com.welraria.bjfy.customer.ui.mine.agreement.MineAgreementActivity
import com.welraria.bjfy.customer.ui.mine.feedback.FeedBackActivity
import com.welraria.bjfy.customer.ui.mine.order.MyOrderActivity
import com.welraria.bjfy.customer.ui.mine.problem.ProBlemActivity
import com.welraria.bjfy.customer.ui.qr.realname.RealNameActivity
import com.welraria.bjfy.customer.ui.setting.SettingActivity
import com.welraria.bjfy.customer.util.UserSession
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.android.synthetic.main.fragment_main.*
import kotlinx.android.synthetic.main.fragment_mine.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityController<MainActivity>
    private val activity get() = main.get()

    @Before
    fun start() {
        Backend.start()
        UserSession.clearUser()
        main = launchApp()
        activity.tabMine.performClick()
    }

    @After
    fun end() {
        main.pause().stop().destroy()
    }

    /** The screen the tap on view opened, with its extras. */
    private fun open(view: View): Intent {
        view.performClick()
        // The intent is read from the application's shadow, so starts made through any context are
        // caught.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun loggedOutTheBalanceOpensLoginAndBackOnMineThePhoneShowsMasked() {
        assertEquals("立即登录", activity.tvRealName.text.toString())
        assertEquals("未登录", activity.tvPhone.text.toString())

        val intent = open(activity.layoutBalance)
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        // The login screen is built from the very intent the balance row started, so the round
        // trip runs the way the app would.
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.loginCode.setText("12345678901")
        login.loginCodeGetYzm.performClick()
        waitUntil { User.code("12345678901") != null }
        // This uses the same wrong-code choice as the login tests: a code that can never equal the
        // real one.
        login.loginCodeYzm.setText(if (User.code("12345678901") == "000000") "111111" else "000000")
        login.loginCodeSubmit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(login.isFinishing)

        login.loginCodeYzm.setText(User.code("12345678901"))
        login.loginCodeSubmit.performClick()
        waitUntil { login.isFinishing }
        // Pausing and resuming makes the tab refresh from the saved user. The phone then shows its
        // first three digits, four stars and its last four digits, so 12345678901 becomes
        // 123****8901. The real-name prompt is hidden.
        main.pause().resume()
        assertEquals("123****8901", activity.tvPhone.text.toString())
        assertEquals(View.GONE, activity.tvRealName.visibility)
    }

    @Test
    fun balanceAndPaySignFollowTheRealNameAndContractState() {
        // Each test phone stands for a different account state in the backend. This one sends both
        // rows to real-name verification, and the name_type extra tells the two rows apart.
        logIn("12345678903")
        open(activity.layoutBalance).let {
            assertEquals(RealNameActivity::class.java.name, it.component?.className)
            assertEquals("mine_fragment", it.getStringExtra("name_type"))
        }
        assertEquals("mine_fragment_pay_channel", open(activity.layoutPaySign).getStringExtra("name_type"))

        // This phone sends balance to the agreement screen with type 04, and pay sign to channel
        // binding.
        logIn("13900000002")
        open(activity.layoutBalance).let {
            assertEquals(AgreementActivity::class.java.name, it.component?.className)
            assertEquals("04", it.getStringExtra("type"))
            assertEquals("mine_fragment", it.getStringExtra("from"))
        }
        open(activity.layoutPaySign).let {
            assertEquals(BindChannelActivity::class.java.name, it.component?.className)
            assertEquals("mine_fragment_pay_channel", it.getStringExtra("name_type"))
        }

        // This phone goes straight to the account screen.
        logIn("13900000001")
        assertEquals(AccountActivity::class.java.name, open(activity.layoutBalance).component?.className)
    }

    @Test
    fun eachRowOpensItsScreenAndTheServicePhoneDials() {
        // Nobody is logged in at this point. Pay sign opens login, while every other row opens its
        // screen without login.
        val rows = mapOf(
            activity.layoutMessage to MessageActivity::class.java,
            activity.layoutFeedBack to FeedBackActivity::class.java,
            activity.layoutRecord to MyOrderActivity::class.java,
            activity.layoutCommonProblem to ProBlemActivity::class.java,
            activity.layoutCharteredBus to CustomListActivity::class.java,
            activity.layoutCommAddress to AddressActivity::class.java,
            activity.layoutCollect to CollectActivity::class.java,
            activity.layoutCardWrap to CouponBagActivity::class.java,
            activity.layoutInvoice to InvoiceActivity::class.java,
            activity.layoutPassenger to MineAgreementActivity::class.java,
            activity.layoutAbout to AboutActivity::class.java,
            activity.layoutSetting to SettingActivity::class.java,
            activity.layoutPaySign to LoginActivity::class.java
        )
        // Each row's start is consumed as it is checked, so a row that starts the wrong screen
        // fails at its own entry.
        rows.forEach { (row, screen) -> assertEquals(screen.name, open(row).component?.className) }

        activity.layoutPhone.performClick()
        // Exactly one shown dialog must hold the phone view. Tapping it starts a dial intent, not
        // a call, with the service number.
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View>(R.id.tvTel) }.single().performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0000-00000000", dial.data.toString())
    }
}
