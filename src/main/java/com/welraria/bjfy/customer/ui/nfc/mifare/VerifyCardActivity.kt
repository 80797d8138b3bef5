/*
 * Runs a step-by-step card check: the user taps a card over NFC, sees the owner's data, pays in a
 * WebView, passes the face and insurance checks, and then has the card written through
 * server-issued block commands. The single `step` field holds the shared state. Each button click
 * or successful server callback calls advanceStep, and refreshStepViews then shows the matching
 * panel. Tags arrive by NFC foreground dispatch in onNewIntent and go to handleTag, which uses a
 * read result only at STEP_QUERY_HINT and STEP_FACE. At STEP_FACE, startVerification begins a
 * server round trip that repeats until the server reports it has finished.
 */
package com.welraria.bjfy.customer.ui.nfc.mifare

import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.wellenix.xnfc.HexUtil
import com.wellenix.xnfc.bean.CardInfo
import com.wellenix.xnfc.card.CardReader
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.nfc.MifareCmdResultBean
import com.welraria.bjfy.customer.util.DialogFactory
import com.welraria.bjfy.customer.util.VibrateUtil
import com.welraria.bjfy.customer.view.MultiStateView
import com.zd.corelibrary.ext.showToast
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_verify_card.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class VerifyCardActivity : BaseActivity<VerifyCardViewModel>() {

    /**
     * The values run in flow order, and advanceStep adds 1. Reordering them changes which panel
     * follows which.
     */
    companion object {
        const val STEP_QUERY_HINT = 1
        const val STEP_QUERY_RESULT = 2
        const val STEP_PREPARE_PAY = 3
        const val STEP_PAY = 4
        const val STEP_FACE = 5
        const val STEP_WRITE = 6
        const val REQUEST_NFC_SETTINGS = 100
    }

    // null on a phone without NFC
    private var nfcAdapter: NfcAdapter? = null
    /**
     * The intent reopens this activity with SINGLE_TOP, so a tag read while it is on top reaches
     * onNewIntent instead of creating a new instance.
     */
    private var pendingIntent: PendingIntent? = null
    /**
     * Only one tip dialog is kept. Each place that builds a new one first calls dismissDialog on
     * the old one.
     */
    private var dialog: Dialog? = null

    /**
     * Written to the saved-state bundle and read back in initView, so the flow resumes at the same
     * panel after recreation.
     */
    private var step = STEP_QUERY_HINT

    /**
     * cardNo and expiryDate come from the card read; userName and identifyId come from
     * queryOldManInfo. Of these, only cardNo, userName and identifyId are put in the bundle.
     */
    private var cardNo: String? = ""
    private var userName: String? = ""
    private var identifyId: String? = ""
    private var expiryDate: String? = ""

    private var payUrl: String? = ""
    /**
     * Set only when applyMifare reports finishFlag 1. STEP_WRITE refuses to show while it is null
     * or empty.
     */
    private var cardValidity: String? = "" //写卡时使用

    /**
     * Lazy, so the dialog is built on first use. One button callback opens the system NFC settings
     * and the other finishes the activity.
     */
    private val noNfcDialog by lazy {
        DialogFactory.createYesOrNoDialog(
            this,
            "您当前尚未开启NFC功能\n是否打开",
            null,
            "取消",
            "确定",
            null,
            null,
            { startActivity(Intent(Settings.ACTION_NFC_SETTINGS)) },
            { finish() }
        )
    }

    /**
     * Sends the launch intent through onNewIntent, so a tag that started this activity is handled
     * like one tapped later. The adapter stays null on a phone without NFC, and every later use is
     * null-safe.
     */
    override fun initNfcAdapter() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        val intent = Intent(this, VerifyCardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        this.pendingIntent = PendingIntent.getActivity(this, 0, intent, 0)
        onNewIntent(this.intent)
    }

    override fun getLayoutId() = R.layout.activity_verify_card

    override fun initView(savedInstanceState: Bundle?) {
        // State is restored and panels refreshed only on recreation. A fresh start keeps the
        // layout's initial visibility.
        if (savedInstanceState != null) {
            step = savedInstanceState.getInt("state")
            cardNo = savedInstanceState.getString("card")
            userName = savedInstanceState.getString("name")
            identifyId = savedInstanceState.getString("id")
            refreshStepViews()
        }

        initToolbar(flToolbar)
        setStatusBarLightMode(true)
        stateView.viewState = MultiStateView.ViewState.CONTENT
        imgBack.setOnClickListener(::onCloseClick)
        tv_verify.setOnClickListener(::onVerifyClick)
        tv_to_pay.setOnClickListener(::onToPayClick)
        tv_prepare_to_face.setOnClickListener(::onPrepareFaceClick)
        tv_to_face.setOnClickListener(::onInsuranceQueryClick)
        tv_finish.setOnClickListener(::onFinishClick)
    }

    fun onFinishClick(view: View) {
        finish()
    }

    override fun initWebView() {
        wv_pay?.settings?.javaScriptEnabled = true
        wv_pay?.settings?.domStorageEnabled = true

        // Mirrors the page load progress, 0 to 100, in the progress bar.
        wv_pay.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                pb_progress.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
        }

        wv_pay.webViewClient = object : WebViewClient() {
            // http and https links stay in the WebView (false). Any other scheme, such as a tel:
            // link, is handed to an ACTION_VIEW intent. The URL counts as handled (true) even if
            // no app could open it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url.isNullOrEmpty()) return false
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false
                }
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                }
                return true
            }
        }
    }

    fun onCloseClick(view: View) {
        finish()
    }

    fun onVerifyClick(view: View) {
        advanceStep()
    }

    /**
     * On success the URL is stored before advanceStep, so the STEP_PAY branch of refreshStepViews
     * can load it. Failure turns the state view to ERROR.
     */
    fun onToPayClick(view: View) {
        viewModel.getPayHtml({
            payUrl = it?.getInsuranceH5
            advanceStep()
        }, {
            stateView.viewState = MultiStateView.ViewState.ERROR
            showToast(it.localizedMessage)
        })
    }

    /**
     * A resCode of "0" advances; any other code shows the server's resDesc and stays on the step.
     */
    fun onPrepareFaceClick(view: View) {
        viewModel.queryFaceTime(cardNo, {
            if ("0" == it?.resCode) {
                advanceStep()
            } else {
                showToast("${it?.resDesc}")
            }
        }, {
            showToast(it.localizedMessage)
        })
    }

    /**
     * A code of "0" advances. A non-zero code and a request failure show the same toast, but only
     * the failure switches the view to ERROR.
     */
    fun onInsuranceQueryClick(view: View) {
        viewModel.queryInsurance(identifyId, userName, {
            if ("0" == it?.code) {
                advanceStep()
            } else {
                showToast("暂时未查到保险缴纳结果")
            }
        }, {
            showToast("暂时未查到保险缴纳结果")
            stateView.viewState = MultiStateView.ViewState.ERROR
        })
    }

    fun onBackClick(view: View) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return with this request code advances the step, whatever resultCode says.
        if (requestCode == REQUEST_NFC_SETTINGS) {
            advanceStep()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without a tag yield null here, which handleTag ignores.
        val tagFromIntent = intent!!.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG)
        LogUtils.d("NFCTAG:" + intent.action)
        handleTag(tagFromIntent)
    }

    override fun onPause() {
        super.onPause()
        // Dispatch is active only between onResume and onPause, so tags tapped while the activity
        // is in the background don't reach it.
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()
        // Only NfcA tech lists are registered. With no adapter, both calls are skipped and no
        // dialog appears.
        nfcAdapter?.enableForegroundDispatch(this, pendingIntent, null, CardReader.techListsNfcA);
        if (nfcAdapter?.isEnabled == false) {
            showNoNfcDialog()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("state", step)
        outState.putString("card", cardNo)
        outState.putString("name", userName)
        outState.putString("id", identifyId)
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun showNoNfcDialog() {
        // onResume can run many times while NFC stays off; this check keeps the dialog from being
        // shown again on top of itself.
        if (noNfcDialog.isShowing == true) return
        noNfcDialog.show()
    }

    /**
     * There is no upper bound. Past STEP_WRITE, no branch matches, so refreshStepViews leaves
     * every panel hidden.
     */
    fun advanceStep() {
        step += 1
        refreshStepViews()
    }

    fun refreshStepViews() {
        // All eight panels are hidden first, so after each refresh at most one is visible. The
        // progress header is shown again only by showProgressViews.
        ll_progress.visibility = View.GONE
        ll_query_hint.visibility = View.GONE
        fl_query_result.visibility = View.GONE
        fl_prepare.visibility = View.GONE
        ll_pay_webview.visibility = View.GONE
        fl_prepare_face.visibility = View.GONE
        fl_face_result.visibility = View.GONE
        fl_write_result.visibility = View.GONE
        when (step) {
            STEP_QUERY_HINT -> {
                ll_query_hint.visibility = View.VISIBLE
            }
            STEP_QUERY_RESULT -> {
                tv_owner_card.text = cardNo
                tv_owner_name.text = userName
                tv_owner_id.text = identifyId
                tv_card_invalid_date.text = expiryDate
                fl_query_result.visibility = View.VISIBLE
            }
            STEP_PREPARE_PAY -> {
                showProgressViews()
                fl_prepare.visibility = View.VISIBLE
            }
            STEP_PAY -> {
                // Nothing is loaded if payUrl is null, but the WebView panel is still shown.
                payUrl?.let { wv_pay.loadUrl(it) }
                ll_pay_webview.visibility = View.VISIBLE
            }
            STEP_FACE -> {
                showProgressViews()
                fl_face_result.visibility = View.VISIBLE
            }
            STEP_WRITE -> {
                // With no validity from the server, a retry dialog appears and the step drops back
                // to STEP_FACE. The recursive call then shows the face panel, so the user can tap
                // the card again.
                if (cardValidity.isNullOrEmpty()) {
                    dismissDialog()
                    dialog = DialogFactory.createBottomTipsDialog(this, "写卡异常", "请点击重试按钮再试，或到线下网点处理", "", "重试",
                        {},
                        {})
                    dialog?.show()
                    step  -= 1
                    refreshStepViews()
                    return
                }
                showProgressViews()
                tv_result_card.text = "卡号：${cardNo}"
                tv_freshDate.text = "当前卡有效期：${if (cardValidity.isNullOrEmpty()) "--" else cardValidity}"
                fl_write_result.visibility = View.VISIBLE
            }
        }
    }

    fun showProgressViews() {
        // Updates the three-stage header. STEP_FACE marks stage 1 done ("V") and stage 2 current;
        // STEP_WRITE marks stage 2 done and stage 3 current. Each step only restyles its own
        // stages, so the STEP_WRITE branch relies on the STEP_FACE one having styled stage 1.
        ll_progress.visibility = View.VISIBLE
        when (step) {
            STEP_PREPARE_PAY -> {
                val txt =getString(R.string.str_code)
                tv_code.text = txt
            }
            STEP_FACE -> {
                tv_progress_icon_1.setTextColor(Color.parseColor("#ff3bc8ce"))
                tv_progress_icon_1.text = "V"
                tv_progress_icon_1.background = getDrawable(R.drawable.bg_verify_card_progress_pre)
                tv_progress_text_1.setTextColor(Color.BLACK)
                tv_progress_icon_2.background = getDrawable(R.drawable.bg_verify_card_progress_current)
                tv_progress_icon_2.setTextColor(Color.WHITE)
                tv_progress_text_2.setTextColor(Color.parseColor("#ff3bc8ce"))
                tv_progress_line_2.setBackgroundColor(Color.parseColor("#ff3bc8ce"))
            }
            STEP_WRITE -> {
                tv_progress_icon_2.setTextColor(Color.parseColor("#ff3bc8ce"))
                tv_progress_icon_2.text = "V"
                tv_progress_icon_2.background = getDrawable(R.drawable.bg_verify_card_progress_pre)
                tv_progress_text_2.setTextColor(Color.BLACK)
                tv_progress_icon_3.background = getDrawable(R.drawable.bg_verify_card_progress_current)
                tv_progress_icon_3.setTextColor(Color.WHITE)
                tv_progress_text_3.setTextColor(Color.parseColor("#ff3bc8ce"))
            }
        }
    }

    private fun isMifareCard(card: CardInfo?): Boolean {
        // An exact match on the card name that CardReader reports; a null card is rejected.
        return card != null && card.cardName == "宿迁m1卡"
    }

    fun handleTag(tag: Parcelable?) {
        if (tag == null) {
            return
        }
        // CardReader's card info is read only after a non-empty result. A failed
        // read gets a long vibration; the short one at the end is reached only when no branch
        // returned early.
        val result = CardReader.readCard(tag)
        if (result.isNullOrEmpty()) {
            VibrateUtil.vibrate(applicationContext, 1000)
            showToast("读取数据错误")
            return
        }
        // A successful read always reaches this point, but any step other than the two below only
        // gets a toast.
        when (step) {
            STEP_QUERY_HINT -> {
                if (isMifareCard(CardReader.getCardInfo()) == false) {
                    dismissDialog()
                    dialog = DialogFactory.createBottomTipsDialog(this, "无效卡", "请使用宿迁敬老卡", "", "我知道了",
                        { },
                        { })
                    dialog?.show()
                    return
                }
                // These are taken from the tapped card before the server call, so later steps and
                // the STEP_FACE card check compare against this card.
                cardNo = CardReader.cardInfo.cardNo
                expiryDate = CardReader.cardInfo.effectiveDate
                // When the check isn't due, the texts change and tv_verify is rewired to close the
                // activity instead of advancing. The owner lookup below still runs.
                if (isAnnualCheckDue(expiryDate) == false) {
                    tv_remove_card_hint.text = ""
                    tv_card_pass.text = "未到年检时间"
                    tv_verify.text = "返回"
                    tv_verify.setOnClickListener(::onBackClick)
                }
                val subCardType = CardReader.cardInfo.subCardType
                viewModel.queryOldManInfo(
                    subCardType, {
                        userName = it?.userName
                        identifyId = it?.identifyId
                        // a second tap's answer finds the step already moved on
                        if (step == STEP_QUERY_HINT) advanceStep() }, {
                        stateView.viewState = MultiStateView.ViewState.ERROR
                        showToast(it.localizedMessage)
                })
            }
            STEP_FACE -> {
                if(isMifareCard(CardReader.getCardInfo()) == false){
                    dismissDialog()
                    dialog = DialogFactory.createBottomTipsDialog(this, "无效卡", "请使用宿迁敬老卡", "", "我知道了",
                        { },
                        { })
                    dialog?.show()
                    return
                }
                // STEP_FACE accepts only the card number read at STEP_QUERY_HINT. A different
                // valid card gets a retry dialog and no server call.
                if(CardReader.cardInfo.cardNo != cardNo){
                    dismissDialog()
                    dialog = DialogFactory.createBottomTipsDialog(this, "卡片错误请使用原卡片", "原卡号：$cardNo", "", "重试",
                        { },
                        { })
                    dialog?.show()
                    return
                }
                startVerification()
            }
            else -> {
                showToast("现在不用刷卡哦")
            }
        }
        // The short vibration confirms a tap that wasn't rejected by an early return.
        VibrateUtil.vibrate(applicationContext, 70)
    }

    fun startVerification() {
        applyMifareCommands(1, null)
    }

    /**
     * Each call sends the task index and the previous results. The reply either ends the exchange
     * (finishFlag 1, which stores cardValidity and advances to STEP_WRITE) or lists commands.
     * Every command is run on the card and answered with a bean carrying the command's index. For
     * example, a reply with taskIndex 2 and two commands leads to a call with index 2 and two
     * result beans. The recursion stops only on a finish reply or a request failure, and a failure
     * shows a toast and leaves the step unchanged.
     */
    fun applyMifareCommands(taskIndex: Int, list: List<MifareCmdResultBean>?) {
        viewModel.applyMifare(taskIndex, cardNo, list, {
            if (it?.finishFlag == 1) {
                cardValidity = it?.cardValidity
                advanceStep() //advance to STEP_WRITE
            } else {
                // run the server's read/write commands on the card and send the results back
                val result = ArrayList<MifareCmdResultBean>()
                it?.cmdList?.forEach { cmd ->
                    val hexResult = if (cmd.readFlag) {
                        CardReader.readBlock(
                            cmd.sector,
                            cmd.block,
                            HexUtil.hexToBytes(cmd.key),
                            !cmd.keyAFlag
                        )
                    } else if (CardReader.writeBlock(
                            cmd.sector,
                            cmd.block,
                            HexUtil.hexToBytes(cmd.data),
                            HexUtil.hexToBytes(cmd.key),
                            !cmd.keyAFlag
                        ) == 0
                    ) "0" else "1"
                    result.add(MifareCmdResultBean(cmd.index, cmd.readFlag, hexResult))
                }
                applyMifareCommands(it!!.taskIndex, result)
            }
        }, {
            showToast(it.localizedMessage)
        })
    }

    fun isAnnualCheckDue(expiryDate: String?): Boolean {
        // A null or empty date counts as not due.
        if (expiryDate.isNullOrEmpty()) return false
        val date = Date()
        val df = SimpleDateFormat("yyyyMM")
        val curDate = df.format(date) //当前时间
        // Only the first six characters are used, read as yyyyMM to match the format of the
        // current month. As integers of that form, numeric order equals calendar order, so the
        // check is due from the expiry month onward, including the expiry month itself.
        val subExpiryDate:String = expiryDate.substring(0 , 6)
        return  curDate.toInt() >= subExpiryDate.toInt()
    }

}
