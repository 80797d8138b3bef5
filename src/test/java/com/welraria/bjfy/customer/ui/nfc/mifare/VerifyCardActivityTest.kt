/*
 * Exercises the verification screen that a tapped card opens. tapToOpen builds the tag intent,
 * checks that the manifest routes it here by filter and tech list, and starts the activity. Later
 * taps arrive through controller.newIntent, as foreground dispatch would deliver them. The main
 * test follows a due card through query, payment, face check and a write one year on, surviving a
 * recreation and rejecting a different card at the write step. The other tests cover refused
 * cards, a card not yet due, NFC switched off and a device without NFC hardware.
 */
package com.welraria.bjfy.customer.ui.nfc.mifare

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.provider.Settings
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.Nfc
import com.welraria.bjfy.customer.suqianCard
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_verify_card.*
import nfc.Card
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class VerifyCardActivityTest {

    private val ctx = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Backend.start()
        // Without this feature flag, NfcAdapter.getDefaultAdapter returns null and the shadow
        // adapter below could not be reached.
        shadowOf(ctx.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    }

    /**
     * Holds the card to the phone, NFC on or off: as Android's NFC dispatch does, the tag's intent
     * goes to the activity whose filter and tech list take it.
     */
    private fun tapToOpen(card: Card, nfcOn: Boolean = true) = run {
        shadowOf(NfcAdapter.getDefaultAdapter(ctx)).setEnabled(nfcOn)
        val intent = card.tapIntent()
        val target = ctx.packageManager.resolveActivity(intent, PackageManager.GET_META_DATA)!!.activityInfo
        // Reads the tech-list XML attached under the tech-discovered meta-data key and keeps every
        // trimmed text node, that is each tech class name. The tag must carry all of them, and an
        // empty list fails the check.
        val techs = target.loadXmlMetaData(ctx.packageManager, NfcAdapter.ACTION_TECH_DISCOVERED).run {
            generateSequence { next() }.takeWhile { it != XmlPullParser.END_DOCUMENT }
                .filter { it == XmlPullParser.TEXT }.map { text.trim() }.toList()
        }
        assertTrue(techs.isNotEmpty() && intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)!!.techList.toList().containsAll(techs))
        assertEquals(VerifyCardActivity::class.java.name, target.name)
        // setClassName makes the intent explicit for the resolved class; setup runs create, start
        // and resume, and the controller is returned.
        Robolectric.buildActivity(VerifyCardActivity::class.java, intent.setClassName(ctx, target.name)).setup()
    }

    private fun dialogTitle() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun aDueCardIsRenewedAYearOnAfterTheInsuranceIsPaidAndOnlyTheSameCardIsWritten() {
        val card = suqianCard("5A3C9E21", "00010001", "20260601")
        val controller = tapToOpen(card)
        // A var because the recreation below replaces the instance; every later step acts on the
        // new one.
        var activity = controller.get()
        waitUntil { activity.fl_query_result.visibility == View.VISIBLE }
        assertEquals(listOf("5A3C9E21", "王秀英", "999999195203150011", "20260601"),
            listOf(activity.tv_owner_card, activity.tv_owner_name, activity.tv_owner_id, activity.tv_card_invalid_date).map { it.text.toString() })
        // turned: the screen is made again at the same step
        activity = controller.recreate().get()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(activity.ll_query_hint, activity.fl_query_result).map { it.visibility })
        assertEquals("王秀英", activity.tv_owner_name.text.toString())

        activity.tv_verify.performClick()
        activity.tv_to_pay.performClick()
        waitUntil { activity.ll_pay_webview.visibility == View.VISIBLE }
        activity.tv_to_face.performClick()
        // Before a payment is recorded, the face step only shows this toast and the payment page
        // stays up.
        waitUntil { ShadowToast.getTextOfLatestToast() == "暂时未查到保险缴纳结果" }
        assertEquals(View.VISIBLE, activity.ll_pay_webview.visibility)
        // the payment the page stands in for
        Nfc.markPaid("999999195203150011", "王秀英")
        activity.tv_to_face.performClick()
        waitUntil { activity.fl_face_result.visibility == View.VISIBLE }
        // the screen in front gets the next tap (foreground dispatch)
        assertEquals(activity, shadowOf(NfcAdapter.getDefaultAdapter(ctx)).enabledActivity)

        // A card with a different number at the write step is refused with this dialog.
        controller.newIntent(suqianCard("6B4DAF32", "00010002", "20260601").tapIntent())
        assertEquals("卡片错误请使用原卡片", dialogTitle())

        controller.newIntent(card.tapIntent())
        waitUntil { activity.fl_write_result.visibility == View.VISIBLE }
        // After the write, card.block(1, 1) must hold exactly this value. The screen shows
        // 20270601, a year on from 20260601.
        assertEquals("00000000202706010000000000000000", card.block(1, 1))
        assertEquals("当前卡有效期：20270601", activity.tv_freshDate.text.toString())
    }

    @Test
    fun otherCardsAreRefusedAndACardNotYetDueOnlyLetsTheUserGoBack() {
        // Same number as the due card but a different magic value: it is refused as invalid before
        // any query result appears.
        val controller = tapToOpen(suqianCard("5A3C9E21", "00010001", "20260601", magic = "4611"))
        val activity = controller.get()
        assertEquals("无效卡", dialogTitle())

        // An expiry of 20991231 is not due, so verify only finishes the activity.
        controller.newIntent(suqianCard("6B4DAF32", "00010002", "20991231").tapIntent())
        waitUntil { activity.fl_query_result.visibility == View.VISIBLE }
        assertEquals("未到年检时间", activity.tv_card_pass.text.toString())
        activity.tv_verify.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNfcOffTheScreenAsksToTurnItOn() {
        val activity = tapToOpen(suqianCard("5A3C9E21", "00010001", "20260601"), nfcOn = false).get()
        assertEquals("您当前尚未开启NFC功能\n是否打开", dialogTitle())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // a phone with no NFC at all still opens the screen
        ShadowNfcAdapter.setNfcHardwareExists(false)
        val plain = Robolectric.buildActivity(VerifyCardActivity::class.java).setup().pause().resume().get()
        assertEquals(View.VISIBLE, plain.ll_query_hint.visibility)
    }
}
