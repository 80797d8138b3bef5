/*
 * Tests the DialogFactory builders against a bare AppCompatActivity: the yes-or-no dialog, the
 * privacy dialog with one link per agreement, the payment channel picker, the six-digit password
 * dialog and the single date picker. Callbacks write into local variables. click idles the main
 * looper after each tap, so posted work such as a dismissal has run before the asserts. Only the
 * privacy test starts the Backend, since opening an agreement loads its text.
 */
package com.welraria.bjfy.customer.util

import android.app.Dialog
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.welraria.bjfy.customer.net.bean.AgreementMain
import com.welraria.bjfy.customer.net.bean.PayChannelBean
import com.welraria.bjfy.customer.net.bean.PayChannelBean.ChannelInfo
import com.welraria.bjfy.customer.net.bean.PayChannelBean.ChannelInfo.BankInfo
import com.welraria.bjfy.customer.view.AgreementClickSpan
import com.welraria.bjfy.customer.view.PayPsdInputView
import com.welraria.bjfy.customer.waitUntil
import com.zd.calendarlibrary.calendarview.CalendarDate
import com.zd.traveller.suqian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DialogFactoryTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs every task queued on the main looper, including callbacks that dialogs post.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Dialog.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun yesOrNoHidesTheSeparatorForAnEmptyLabelAndCallsBackBeforeItCloses() {
        var showingAtOk: Boolean? = null
        // lateinit lets the confirm callback read the very dialog it is passed to. showingAtOk
        // records that dialog's state at the moment the callback runs.
        lateinit var dialog: Dialog
        dialog = DialogFactory.createYesOrNoDialog(
            activity, "标题", null, "", "确定", null, null, { showingAtOk = dialog.isShowing }, {}
        )
        dialog.show()
        // An empty cancel label hides both the cancel button and its separating line.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_line).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_cancel).visibility)

        dialog.click(R.id.tv_confirm)
        // True means the confirm callback ran before the dialog was dismissed.
        assertEquals(true, showingAtOk)
        assertFalse(dialog.isShowing)

        val both = DialogFactory.createYesOrNoDialog(activity, "标题", "说明", "取消", "确定", null, null, {}, {})
        // The line is visible as soon as the dialog is created with two labels, without calling
        // show.
        assertEquals(View.VISIBLE, both.findViewById<View>(R.id.tv_line).visibility)
    }

    @Test
    fun privacyDialogLinksEachAgreementAndAcceptRunsTheCallback() {
        Backend.start()
        val names = listOf("《用户服务协议》", "《隐私政策》")
        val main = AgreementMain(
            "2", "更新内容", arrayListOf(AgreementMain.Agreement("01", names[0]), AgreementMain.Agreement("02", names[1]))
        )
        var accepted = 0
        DialogFactory.showPrivacyDialog(activity, main) { accepted++ }
        val dialog = ShadowDialog.getLatestDialog()
        val title = dialog.findViewById<TextView>(R.id.tv_title).text as Spanned
        // One AgreementClickSpan per agreement, each covering exactly that agreement's name in the
        // title.
        val spans = title.getSpans(0, title.length, AgreementClickSpan::class.java)
        assertEquals(names, spans.map { title.subSequence(title.getSpanStart(it), title.getSpanEnd(it)).toString() })

        spans[1].onClick(dialog.findViewById(R.id.tv_title))
        // The agreement opens as a new dialog, so the wait lasts until the latest dialog is no
        // longer the privacy one.
        waitUntil { ShadowDialog.getLatestDialog() != dialog }
        val agreement = ShadowDialog.getLatestDialog()
        assertEquals(names[1], agreement.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(agreement.findViewById<TextView>(R.id.tvInfo).text.isNotEmpty())
        agreement.dismiss()

        dialog.click(R.id.button_privacyButton)
        assertEquals(1, accepted)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun payTypeLeavesOneChannelAndAtMostOneCardSelected() {
        val cards = listOf(BankInfo(null, "工商银行", "13800001111"), BankInfo(null, "建设银行", "13800002222"))
        // Channel 02 is built with a third argument of true, yet after either pick only the picked
        // channel is selected.
        val bean = PayChannelBean(
            listOf(ChannelInfo("01", emptyList()), ChannelInfo("02", emptyList(), true), ChannelInfo("05", cards))
        )
        val labels = mutableListOf<String>()
        // Each call builds and shows a new dialog and scrolls so that the row has a view holder.
        // It then taps that row and checks that the dialog closed.
        fun pick(recycler: Int, row: Int) {
            val dialog = DialogFactory.createPayTypeDialog(activity, bean, 0.0, false, { _, label -> labels += label }, {})
            dialog.show()
            idle()
            val list = dialog.findViewById<RecyclerView>(recycler)
            list.scrollToPosition(row)
            idle()
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            assertFalse(dialog.isShowing)
        }

        pick(R.id.recyclerBank, 1)
        assertEquals(listOf("05"), bean.channelsInfo.filter { it.isSelected }.map { it.channelId })
        // Picking the second card selects its channel 05 and only that card.
        assertEquals(listOf(false, true), cards.map { it.isSelected })

        pick(R.id.recycler, 0)
        assertEquals(listOf("01"), bean.channelsInfo.filter { it.isSelected }.map { it.channelId })
        assertTrue(cards.none { it.isSelected })
        // A card's label is the bank name plus the last four digits of its number, so the second
        // card gives 2222. Picking channel 01 clears the card selection.
        assertEquals(listOf("建设银行（2222）", "支付宝"), labels)
    }

    @Test
    fun passwordDialogReportsTheSixDigits() {
        var password: String? = null
        val dialog = DialogFactory.createPasswordDialog(activity, 1250, {}, { password = it })
        dialog.show()
        // 1250 is shown divided by 100 with two decimals: 12.50.
        assertEquals("12.50", dialog.findViewById<TextView>(R.id.tvChannelInfo).text.toString())
        val input = dialog.findViewById<PayPsdInputView>(R.id.cPhonePayPwd)
        input.setText("12345")
        assertNull(password)
        // Only the sixth digit completes the password, which reports it and closes the dialog.
        input.append("6")
        assertEquals("123456", password)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun singleDatePickerOffersTomorrowToTwoThousandDaysOn() {
        val picked = mutableListOf<CalendarDate>()
        fun popup(): Dialog {
            DialogFactory.showSingleDatePicker(activity, Date()) { picked += it }
            return ShadowDialog.getLatestDialog()
        }
        // Calendar months start at 0, hence the + 1 to match CalendarDate.
        fun day(offset: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
            .let { CalendarDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }
        fun Dialog.cell(date: CalendarDate) = window!!.decorView.findViewWithTag<View>(date)

        val first = popup()
        // Today may have no cell, hence the ?. call; either way nothing is selected, and confirm
        // reports nothing.
        first.cell(day(0))?.performClick()
        first.click(R.id.tvConfirm)
        assertTrue(picked.isEmpty())

        val second = popup()
        second.cell(day(1)).performClick()
        assertTrue(second.cell(day(1)).isSelected)
        // 2000 days is about 66 months, so 80 taps go past it. The header still showing that month
        // means paging stops at the last allowed month.
        repeat(80) { second.findViewById<View>(R.id.ivNextMonth).performClick() }
        val end = day(2000)
        assertEquals("${end.year}年${end.month}月", second.findViewById<TextView>(R.id.tvDate).text.toString())
        second.cell(end).performClick()
        second.click(R.id.tvConfirm)
        assertEquals(listOf(end), picked)
    }
}
