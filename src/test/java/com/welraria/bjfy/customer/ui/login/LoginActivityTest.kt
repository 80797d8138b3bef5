/*
 * Tests login by SMS code. Each test starts the backend and clears the saved user. The activity is
 * built lazily on first use, which falls after that reset. The logIn helper enters the phone and
 * asks for a code. It waits until the backend has issued a code for that phone, then submits
 * whatever verifyCode returns from the real code. One test passes the real code through, and the
 * other submits a different one.
 */
package com.welraria.bjfy.customer.ui.login

import android.content.Intent
import backend.Backend
import backend.User
import com.welraria.bjfy.customer.util.ActivityLauncher
import com.welraria.bjfy.customer.util.UserSession
import com.welraria.bjfy.customer.waitUntil
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Lazy so the activity is built after start() has cleared the session, not when JUnit
     * constructs the test instance.
     */
    private val activity by lazy {
        Robolectric.buildActivity(
            LoginActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        ).setup().get()
    }

    @Before
    fun start() {
        Backend.start()
        UserSession.clearUser()
    }

    /** Asks for the code for phone and enters it with verifyCode (or the code the SMS brought). */
    private fun logIn(phone: String, verifyCode: (String) -> String) {
        activity.loginCode.setText(phone)
        activity.loginCodeGetYzm.performClick()
        // The backend records one code per phone once the send request arrives. Polling for it
        // avoids racing that request.
        waitUntil { User.code(phone) != null }
        activity.loginCodeYzm.setText(verifyCode(User.code(phone)!!))
        activity.loginCodeSubmit.performClick()
    }

    @Test
    fun theCodeSentToThePhoneLogsInSavesTheUserAndCloses() {
        logIn("12345678901") { it }

        waitUntil { activity.isFinishing }
        assertEquals("12345678901", UserSession.getUser()?.phone)
        // After login no login is needed, and this new user has no verified real name.
        assertFalse(ActivityLauncher.needsLogin())
        assertFalse(ActivityLauncher.isRealName())
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndLogsNobodyIn() {
        // This always picks a six-digit code that differs from the real one: 000000, or 111111
        // when the real code is 000000.
        logIn("12345678902") { if (it == "000000") "111111" else "000000" }

        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(activity.isFinishing)
        assertNull(UserSession.getUser())
    }
}
