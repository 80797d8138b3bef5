/*
 * Checks that the change-password screen replaces the payment password once the code sent to the
 * phone is entered. The test requests a code, shows that a wrong code is refused and leaves the
 * screen open, then submits the right code. withdrawWith then confirms that the old password fails
 * and the new one works.
 */
package com.welraria.bjfy.customer.ui.setting.pwd

import android.content.Intent
import backend.Account
import backend.Backend
import backend.User
import com.welraria.bjfy.customer.awaitValue
import com.welraria.bjfy.customer.logIn
import com.welraria.bjfy.customer.ui.account.withdrawal.WithdrawalViewModel
import com.welraria.bjfy.customer.waitUntil
import kotlinx.android.synthetic.main.activity_change_pwd.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangePwdActivityTest {

    private val phone = "13900000002"

    @Before
    fun logIn() {
        Backend.start()
        logIn(phone)
    }

    /** Withdraws the seeded balance with password: 0 when it goes through, else the failure's code. */
    private fun withdrawWith(password: String): Int = awaitValue { done ->
        WithdrawalViewModel().withdraw("", "01", 800, password, phone, { done(0) }, { done(it.code) })
    }

    @Test
    fun theCodeSentToThePhoneLetsANewPaymentPasswordReplaceTheOldOne() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ChangePwdActivity::class.java, Intent(app, ChangePwdActivity::class.java))
            .setup().get()
        assertEquals("139****0002", activity.cPhoneEt.text.toString())

        activity.cPhoneGetYzm.performClick()
        waitUntil { User.code(phone) != null }
        activity.cPhonePayPwd.setText("246810")
        // Chooses a value that differs from the code actually sent, so this submit is sure to be
        // refused.
        activity.cPhoneYzm.setText(if (User.code(phone) == "000000") "111111" else "000000")
        activity.cPhoneSubmit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(activity.isFinishing)

        activity.cPhoneYzm.setText(User.code(phone))
        activity.cPhoneSubmit.performClick()
        waitUntil { activity.isFinishing }
        // After the change, 123456 is refused with WRONG_PASSWORD while the new 246810 withdraws.
        assertEquals(Account.WRONG_PASSWORD, withdrawWith("123456"))
        assertEquals(0, withdrawWith("246810"))
    }
}
