/*
 * Loads paid top-up orders onto a purse card held to the phone. Foreground dispatch delivers the
 * tag through onNewIntent to handleTag, which reads the card, keeps the tag and card info, and
 * lists the card's orders through NfcChargeViewModel. Tapping an order checks its status, then
 * loadOrder runs the load as a loop with the server: each reply's APDU commands go to the card
 * through CardReader and the answers go back, until the server marks the load finished. tag and
 * card are shared by every step, so a new card read mid-load changes the tag the remaining
 * commands reach.
 */
package com.welraria.bjfy.customer.ui.nfc.query.business

import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.wellenix.xnfc.bean.CardInfo
import com.wellenix.xnfc.card.CardReader
import com.wellenix.xnfc.card.pboc.PbocReader
import com.welraria.bjfy.customer.base.PlainActivity
import com.welraria.bjfy.customer.net.bean.nfc.ExceptionOrderBean
import com.welraria.bjfy.customer.net.bean.nfc.WriteCardBean
import com.welraria.bjfy.customer.ui.nfc.charge.NfcChargeViewModel
import com.welraria.bjfy.customer.util.DialogFactory
import com.welraria.bjfy.customer.util.VibrateUtil
import com.welraria.bjfy.customer.view.MultiStateView
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.showToast
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_business.*

/**
 * 贴卡充值: reads the purse card held to the phone, lists its paid orders not yet loaded, and
 * loads a tapped order onto the card by passing the server's APDUs to it.
 */
class BusinessActivity : PlainActivity<NfcChargeViewModel>(R.string.title_business) {

    // null on a phone without NFC
    private var nfcAdapter: NfcAdapter? = null
    // Points back at this activity as single-top, so a scanned tag arrives in onNewIntent rather
    // than in a new instance.
    private var pendingIntent: PendingIntent? = null
    // Only one tips dialog is kept; showTips dismisses the previous one before showing the next.
    private var dialog: Dialog? = null

    /** The last purse card read, which orders are loaded onto. */
    private var tag: Parcelable? = null
    // Set by showCard; loadOrders and loadOrder read its number and type, and loadOrder does
    // nothing while it is null.
    private var card: CardInfo? = null

    private val adapter = OrderAdapter()

    // Lazy so it is built once and reused; one action opens the system NFC settings and the other
    // finishes this screen.
    private val noNfcDialog by lazy {
        DialogFactory.createYesOrNoDialog(
            this, "您当前尚未开启NFC功能\n是否打开", null, "取消", "确定", null, null,
            { startActivity(Intent(Settings.ACTION_NFC_SETTINGS)) },
            { finish() }
        )
    }

    override fun getLayoutId() = R.layout.activity_business

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recycler.adapter = adapter
        adapter.setOnItemClickListener { _, order -> order?.let(::checkOrder) }
        // The retry button lives in the error state's view, so a failed order load can be retried
        // without reading the card again.
        stateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<Button>(R.id.retry)?.setOnClickListener { loadOrders() }
    }

    override fun initNfcAdapter() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        val intent = Intent(this, BusinessActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        pendingIntent = PendingIntent.getActivity(this, 0, intent, 0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only intents that carry a tag are handled; any other is ignored.
        intent?.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG)?.let(::handleTag)
    }

    override fun onPause() {
        super.onPause()
        // Dispatch is turned off here and back on in onResume, keeping it within the resumed state
        // as foreground dispatch requires.
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()
        // Only the tag types in CardReader.techListsNfcA are routed here; the check runs on every
        // resume, so coming back from settings with NFC still off shows the dialog again, and
        // isShowing keeps it from stacking.
        nfcAdapter?.enableForegroundDispatch(this, pendingIntent, null, CardReader.techListsNfcA)
        if (nfcAdapter?.isEnabled == false && !noNfcDialog.isShowing) noNfcDialog.show()
    }

    private fun showTips(title: String, content: String) {
        dialog?.dismiss()
        // Both callbacks are empty, so the dialog only informs.
        dialog = DialogFactory.createBottomTipsDialog(this, title, content, "", "我知道了", {}, {})
        dialog?.show()
    }

    fun handleTag(tag: Parcelable) {
        // readCard returns a card name: null or empty means the read failed, and any name other
        // than PbocReader.CARD_NAME is a card this screen cannot load.
        val result = CardReader.readCard(tag)
        if (result.isNullOrEmpty()) {
            // A long 1000 ms buzz marks a failed read, against the short 70 ms buzz of a good one.
            VibrateUtil.vibrate(applicationContext, 1000)
            showToast("读取数据错误")
            return
        }
        if (result != PbocReader.CARD_NAME) {
            showTips("无效卡", result)
            return
        }
        // The tag is kept only for a valid purse card, so a rejected card leaves the previous
        // card's tag and info in place.
        this.tag = tag
        // getCardInfo takes no tag and is called straight after the successful readCard on it.
        showCard(CardReader.getCardInfo())
        VibrateUtil.vibrate(applicationContext, 70)
    }

    private fun showCard(info: CardInfo) {
        card = info
        tvCardHint.visibility = View.GONE
        llCard.visibility = View.VISIBLE
        tvCardNo.text = "卡号：${info.cardNo}"
        tvCardBalance.text = "余额：${info.cardBalance}元"
        // Every card shown, including the re-read after a load, refreshes the order list.
        loadOrders()
    }

    private fun loadOrders() {
        viewModel.fetchExceptionOrders(card?.cardNo, {
            adapter.setNewData(it.orEmpty())
            // A null or empty list shows the empty state; the adapter gets an empty list rather
            // than null.
            stateView.viewState = if (it.isNullOrEmpty()) MultiStateView.ViewState.EMPTY else MultiStateView.ViewState.CONTENT
        }, {
            stateView.viewState = MultiStateView.ViewState.ERROR
        })
    }

    private fun checkOrder(order: ExceptionOrderBean) {
        viewModel.fetchOrderStatus(order.orderId, {
            // A load starts at taskIndex 1 with no card answers yet; orderId must be non-null
            // here, as !! demands.
            if (isLoadable(it?.orderStatus)) loadOrder(order.orderId!!, 1, null)
            else showToast("该订单不能圈存")
        }, {
            showToast(it.localizedMessage)
        })
    }

    /**
     * Protocol loop: each reply's commands go to the card and its answers back under the reply's
     * taskIndex, until finishFlag is 1; result 0 is a loaded order.
     */
    private fun loadOrder(orderId: String, taskIndex: Int, answers: List<WriteCardBean>?) {
        // With no card read, the load does not start and nothing is shown.
        val info = card ?: return
        // cardType is parsed as hexadecimal, so "0A" is sent as 10, and a missing or non-hex type
        // as 0; the other 0 and null arguments are the same on every step.
        viewModel.submitTopUp(orderId, info.cardNo, info.cardType?.toIntOrNull(16) ?: 0, 0, answers, null, taskIndex, {
            // A successful call must carry a reply, as !! demands.
            val reply = it!!
            if (reply.finishFlag == 1) {
                // Once the server finishes, readRecords is called with no commands on both result
                // paths, and in the failure handler too, so every exit ends with the same call on
                // the tag.
                CardReader().readRecords(tag, null)
                // result 0 is the only success; any other value reports that the card was not
                // written.
                if (reply.result == 0) onLoaded() else showTips("圈存失败", "卡片未写入，请重新贴卡后再试")
            } else {
                val commands = reply.capduList.orEmpty()
                // Answers are paired with commands by position: commands with index 3 and 4
                // answered by A and B send (3, A) and (4, B).
                val cardAnswers = CardReader().readRecords(tag, commands.map { command -> command.apdu }).orEmpty()
                // Each round is a new request started from the last one's success callback, and
                // the next taskIndex comes from the server's reply, not from counting here.
                loadOrder(orderId, reply.taskIndex, cardAnswers.mapIndexed { i, apdu -> WriteCardBean(commands[i].index, apdu) })
            }
        }, {
            CardReader().readRecords(tag, null)
            showTips("圈存失败", "${it.localizedMessage}")
        })
    }

    private fun onLoaded() {
        showToast("圈存成功")
        // The card is read again from the stored tag to show the new balance; if that read fails,
        // the load still counted as done and only a read error toast follows.
        if (CardReader.readCard(tag) == PbocReader.CARD_NAME) showCard(CardReader.getCardInfo())
        else showToast("读取数据错误")
    }

    // Shared by checkOrder and OrderAdapter, so a row's label and the load check agree: statuses 0
    // and 2 show "待圈存", any other value or null shows "圈存失败".
    companion object {
        /** Only an order not yet loaded (status 0 or 2) may be loaded. */
        fun isLoadable(status: Int?) = status == 0 || status == 2
    }

    // Rows look their views up by id on every bind.
    class OrderAdapter : SimpleAdapter<ExceptionOrderBean>(mutableListOf(), R.layout.item_business_order) {
        override fun convert(holder: BaseViewHolder, data: ExceptionOrderBean, position: Int) {
            // amount is in hundredths: "1250" shows as "12.50元", and a non-numeric amount shows as
            // 0.00.
            holder.containerView.findViewById<TextView>(R.id.tvAmount).bindText("%.2f元".format((data.amount.toIntOrNull() ?: 0) / 100.0))
            holder.containerView.findViewById<TextView>(R.id.tvTime).bindText(data.orderTime)
            holder.containerView.findViewById<TextView>(R.id.tvStatus).bindText(
                if (isLoadable(data.orderStatus)) "待圈存" else "圈存失败")
        }
    }
}
