package com.welraria.bjfy.customer.ui.nfc.mifare

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.provider.Settings
import android.view.View
import android.widget.TextView
import backend.Backend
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
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class VerifyCardActivityTest {

    private val ctx = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Backend.start()
        shadowOf(ctx.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    }

    /** Opens the screen with the card held to the phone, NFC on or off. */
    private fun tapToOpen(card: Card, nfcOn: Boolean = true) = run {
        shadowOf(NfcAdapter.getDefaultAdapter(ctx)).setEnabled(nfcOn)
        Robolectric.buildActivity(VerifyCardActivity::class.java, card.tapIntent().setClass(ctx, VerifyCardActivity::class.java)).setup()
    }

    private fun dialogTitle() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString()

    /** Pays the insurance on the page the screen shows, as the user does in it. */
    private fun payOnPage(url: String, name: String, id: String) {
        val form = "userName=${URLEncoder.encode(name, "UTF-8")}&identifyId=$id"
        (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write(form.toByteArray()) }
            assertTrue(inputStream.reader().readText().contains("缴纳成功"))
        }
    }

    @Test
    fun aDueCardIsRenewedAYearOnAfterTheInsuranceIsPaidAndOnlyTheSameCardIsWritten() {
        val card = suqianCard("5A3C9E21", "00010001", "20260601")
        val controller = tapToOpen(card)
        val activity = controller.get()
        waitUntil { activity.fl_query_result.visibility == View.VISIBLE }
        assertEquals(listOf("5A3C9E21", "王秀英", "999999195203150011", "20260601"),
            listOf(activity.tv_owner_card, activity.tv_owner_name, activity.tv_owner_id, activity.tv_card_invalid_date).map { it.text.toString() })

        activity.tv_verify.performClick()
        activity.tv_to_pay.performClick()
        waitUntil { activity.ll_pay_webview.visibility == View.VISIBLE }
        payOnPage(shadowOf(activity.wv_pay).lastLoadedUrl, "王秀英", "999999195203150011")
        activity.tv_to_face.performClick()
        waitUntil { activity.fl_face_result.visibility == View.VISIBLE }
        // the screen in front gets the next tap (foreground dispatch)
        assertEquals(activity, shadowOf(NfcAdapter.getDefaultAdapter(ctx)).enabledActivity)

        controller.newIntent(suqianCard("6B4DAF32", "00010002", "20260601").tapIntent())
        assertEquals("卡片错误请使用原卡片", dialogTitle())

        controller.newIntent(card.tapIntent())
        waitUntil { activity.fl_write_result.visibility == View.VISIBLE }
        assertEquals("00000000202706010000000000000000", card.block(1, 1))
        assertEquals("当前卡有效期：20270601", activity.tv_freshDate.text.toString())
    }

    @Test
    fun otherCardsAreRefusedAndACardNotYetDueOnlyLetsTheUserGoBack() {
        val controller = tapToOpen(suqianCard("5A3C9E21", "00010001", "20260601", magic = "4611"))
        val activity = controller.get()
        assertEquals("无效卡", dialogTitle())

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
    }
}
