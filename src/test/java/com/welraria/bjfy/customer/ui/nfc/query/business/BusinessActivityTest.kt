/*
 * Covers the screen that loads paid top-up orders onto a tapped card. @Before enables NFC, opens
 * the screen from the home grid and keeps its controller, so each tap reaches the live activity
 * through newIntent. A tapped card lists its pending orders, and tapping one loads it, updates the
 * balance and drops it from the list. The card model holds balances in hundredths of the shown
 * amount, so 1000 displays as 10.00元. The second test walks through refusals and failures that
 * must all leave the balance unchanged.
 */
package com.welraria.bjfy.customer.ui.nfc.query.business

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.View
import android.widget.TextView
import backend.Backend
import com.welraria.bjfy.customer.PBOC_CARD_NO
import com.welraria.bjfy.customer.launchApp
import com.welraria.bjfy.customer.pbocCard
import com.welraria.bjfy.customer.suqianCard
import com.welraria.bjfy.customer.view.MultiStateView
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_business.*
import kotlinx.android.synthetic.main.fragment_home.*
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BusinessActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<BusinessActivity>
    /**
     * Read through the controller on every access, so it always names the current instance.
     */
    private val activity get() = controller.get()

    @Before
    fun start() {
        Backend.start()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // opened from the home grid's 贴卡充值 cell
        launchApp().get().recyclerMenu.getChildAt(5).performClick()
        controller = Robolectric.buildActivity(BusinessActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /** Each order row's texts: amount, time, status. */
    private fun rows() = (0 until activity.recycler.childCount).map { i ->
        listOf(R.id.tvAmount, R.id.tvTime, R.id.tvStatus).joinToString(" ") { activity.recycler.getChildAt(i).findViewById<TextView>(it).text }
    }

    /**
     * Null when no dialog exists or it lacks the view, so waits can poll it without throwing.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun bothPaidOrdersAreLoadedOntoTheTappedCardOneAfterTheOther() {
        assertEquals("贴卡充值", activity.tvTitle.text.toString())
        assertEquals(View.VISIBLE, activity.tvCardHint.visibility)
        val card = pbocCard(balance = 1000, cardNo = "23100000000000067890")
        controller.newIntent(card.tapIntent())
        waitUntil { rows().size == 2 }
        assertEquals("卡号：23100000000000067890", activity.tvCardNo.text.toString())
        assertEquals("余额：10.00元", activity.tvCardBalance.text.toString())
        assertEquals(listOf("30.00元 2026-01-02 09:45:00 待圈存", "8.00元 2026-01-06 07:20:00 待圈存"), rows())

        activity.recycler.getChildAt(0).performClick()
        waitUntil { rows() == listOf("8.00元 2026-01-06 07:20:00 待圈存") }
        // Loading the 30.00 order takes the balance from 10.00 to 40.00 and leaves only the 8.00
        // order.
        assertEquals("余额：40.00元", activity.tvCardBalance.text.toString())
        activity.recycler.getChildAt(0).performClick()
        waitUntil { activity.stateView.viewState == MultiStateView.ViewState.EMPTY }
        // 1000 + 3000 + 800 = 4800, shown as 48.00元.
        assertEquals(4800, card.balance)
        assertEquals("余额：48.00元", activity.tvCardBalance.text.toString())
    }

    @Test
    fun wrongCardsFailingCallsAndFailedLoadsLeaveTheBalance() {
        controller.newIntent(suqianCard("5A3C9E21", "00010001", "20260601").tapIntent())
        assertEquals("无效卡", dialogText(R.id.tvTitle))
        assertEquals(View.VISIBLE, activity.tvCardHint.visibility)

        // Only the order query fails, so the card is read but the list shows ERROR until the
        // retry.
        Backend.breakNext("topup-service/cardTopup/queryExceptionOrder")
        val card = pbocCard(balance = 1000)
        controller.newIntent(card.tapIntent())
        waitUntil { activity.stateView.viewState == MultiStateView.ViewState.ERROR }
        activity.stateView.findViewById<View>(R.id.retry).performClick()
        waitUntil { rows().size == 2 }
        assertEquals("5.00元 2026-01-04 18:10:00 圈存失败", rows()[1])

        // a failed order may not be loaded again
        activity.recycler.getChildAt(1).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "该订单不能圈存" }
        // the server fails the load
        Backend.breakNext("topup-service/cardTopup/topupApply")
        activity.recycler.getChildAt(0).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText(R.id.tvTitle) == "圈存失败" }
        // Dismissed so that the next wait needs a freshly shown failure dialog instead of matching
        // this one.
        ShadowDialog.getLatestDialog().dismiss()
        // the card is taken away before it answers
        card.inField = false
        activity.recycler.getChildAt(0).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText(R.id.tvTitle) == "圈存失败" }
        // None of the failed attempts changed the balance. The number still reads PBOC_CARD_NO
        // because pbocCard was called without a cardNo.
        assertEquals(1000, card.balance)
        assertEquals("余额：10.00元", activity.tvCardBalance.text.toString())
        assertEquals(PBOC_CARD_NO, activity.tvCardNo.text.toString().removePrefix("卡号："))

        // a phone with no NFC at all still opens the screen
        ShadowNfcAdapter.setNfcHardwareExists(false)
        val plain = Robolectric.buildActivity(BusinessActivity::class.java).setup().pause().resume().get()
        assertEquals(View.VISIBLE, plain.tvCardHint.visibility)
    }
}
