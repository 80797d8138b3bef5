/*
 * Builds the app's dialogs, pickers and popups from one stateless object. Most factories inflate a
 * layout, find views by id and bind text. Their click listeners call the caller's lambda and
 * usually dismiss. Each sizes the window through the LayoutParams passed to setContentView, scaled
 * from ScreenUtils, and sets gravity on the window afterwards. Some methods return the Dialog for
 * the caller to show; the show*, createRealNameAuthDialog and createRiderBeyondDialog methods show
 * it themselves. Three nested SimpleAdapter subclasses render the rows of the pay-type and QR
 * exception dialogs, and createPayTypeDialog writes the user's choice back into the isSelected
 * flags of the PayChannelBean it receives.
 */
package com.welraria.bjfy.customer.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.lib.WheelView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lxj.xpopup.XPopup
import com.zd.traveller.suqian.R.id as RId
import com.welraria.bjfy.customer.net.bean.AgreementMain
import com.welraria.bjfy.customer.net.bean.PayChannelBean
import com.welraria.bjfy.customer.net.bean.nfc.ExceptionOrderBean
import com.welraria.bjfy.customer.net.bean.qr.QRExceptionOrderBean
import com.welraria.bjfy.customer.ui.LabelFormatter
import com.welraria.bjfy.customer.ui.customtrip.CustomTripActivity
import com.welraria.bjfy.customer.view.AgreementClickSpan
import com.welraria.bjfy.customer.view.PayPsdInputView
import com.welraria.bjfy.customer.view.calendar.RangePopView
import com.welraria.bjfy.customer.view.calendar.RangeSinglePopView
import com.zd.calendarlibrary.bean.TicketLeftInfo
import com.zd.calendarlibrary.calendarview.CalendarDate
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.isVisible
import com.zd.corelibrary.ext.onClick
import com.zd.traveller.suqian.R

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.system.exitProcess

/**
 * Holds no fields, so every call builds new views and a new Dialog and nothing carries over
 * between dialogs.
 */
object DialogFactory {
    @JvmOverloads
    fun createDialog(
        context: Context,
        cancelable: Boolean = false,
    ): Dialog {
        val dialog = Dialog(context, R.style.dialog_style)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        val win = dialog.window
        val params = win?.attributes
        // The window width is 0.75 × ScreenUtils.getScreenWidth(): 1080 gives 810. Callers that pass explicit
        // LayoutParams to setContentView override it.
        params?.width = (ScreenUtils.getScreenWidth() * 0.75f).toInt()
        params?.gravity = Gravity.CENTER

        // The attributes object is read from the window, edited and assigned back. Assigning it
        // back is what applies the new width and gravity.
        win?.attributes = params
        win?.setGravity(Gravity.CENTER)
        return dialog
    }

    /**
     * Sized like createDialog, but with a fixed progress layout. setContentView gets no
     * LayoutParams here, so the 0.75-of-screen window width from the attributes stays in force.
     */
    fun createLoadingDialog(
        context: Context,
        cancelable: Boolean = false,
    ): Dialog {
        val dialog = Dialog(context, R.style.loading_dialog_style)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        val params = dialog.window?.attributes
        params?.width = (ScreenUtils.getScreenWidth() * 0.75f).toInt()
        params?.gravity = Gravity.CENTER
        dialog.window?.attributes = params
        // A transparent background drawable replaces the theme's window background, so only the
        // inflated progress view is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(
            View.inflate(context, R.layout.custom_progress_dialog_view, null)
        )
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    /**
     * Title is always set. info, left and right each hide their view when null or empty. Colors
     * are optional hex strings read by Color.parseColor, which throws IllegalArgumentException for
     * a string it cannot parse. Both buttons run their callback first and dismiss second, so a
     * callback that throws leaves the dialog open.
     */
    fun createYesOrNoDialog(
        activity: Activity,
        title: String,
        info: String?,
        left: String?,
        right: String?,
        leftColor: String?,
        rightColor: String?,
        onOk: () -> Unit,
        onCancel: () -> Unit,
        cancelable: Boolean = false,
    ): Dialog {
        val dialog = Dialog(activity, R.style.dialog_style)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        val layoutInflater = activity.layoutInflater
        val content = layoutInflater.inflate(R.layout.dialog_yes_or_no, null, false)
        val tvTitle = content.findViewById<TextView>(R.id.tvTitle)
        val tvInfo = content.findViewById<TextView>(R.id.tvInfo)
        val tvOk = content.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = content.findViewById<TextView>(R.id.tv_cancel)
        val tv_line = content.findViewById<View>(R.id.tv_line)

        tvTitle.text = title
        // isNullOrEmpty treats null and "" the same way, so passing either hides the info line.
        if (info.isNullOrEmpty()) {
            tvInfo.visibility = View.GONE
        } else {
            tvInfo.visibility = View.VISIBLE
            tvInfo.bindText(info)
        }

        // The divider tv_line is hidden as soon as either button is hidden. It is left as inflated
        // only when both left and right are non-empty.
        if (left.isNullOrEmpty()) {
            tv_line.visibility = View.GONE
            tvCancel.visibility = View.GONE
        } else {
            tvCancel.bindText(left)
        }

        if (right.isNullOrEmpty()) {
            tv_line.visibility = View.GONE
            tvOk.visibility = View.GONE
        } else {
            tvOk.bindText(right)
        }

        // A null color keeps the layout's text color. A value such as "#FF0000" is applied, and an
        // unparseable one throws while the dialog is still being built.
        if (leftColor != null) {
            tvCancel.setTextColor(Color.parseColor(leftColor))
        }

        if (rightColor != null) {
            tvOk.setTextColor(Color.parseColor(rightColor))
        }


        tvOk.setOnClickListener {
            onOk()
            dialog.dismiss()
        }

        tvCancel.setOnClickListener {
            onCancel()
            dialog.dismiss()
        }

        // The explicit width here, 0.7 × ScreenUtils.getScreenWidth(), replaces the window width set in createDialog. For
        // 1080 that gives 756.
        dialog.setContentView(
            content,
            ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() * 0.7f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return dialog
    }

    /**
     * 权限说明（照相）
     * @param activity
     * @return Dialog
     */
    fun createAuthorityPictureDialog(activity: Context): Dialog {
        // Cancelable true, so back and outside taps close this notice without any callback.
        val dialog: Dialog = createDialog(activity, true)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_authority_picture, null, false)
        val win = dialog.window
        // The content is ConvertUtils.dp2px(40f) narrower than ScreenUtils.getScreenWidth() and pinned to the top of the window.
        dialog.setContentView(
            contentView,
            ViewGroup.LayoutParams(
                ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Gravity.TOP, set after setContentView, replaces the CENTER gravity that createDialog
        // gave the window.
        win?.setGravity(Gravity.TOP)
        return dialog
    }

    /**
     * 底部轻提示弹窗
     * @param activity
     * @param title
     * @param info
     * @param left
     * @param right
     * @param onLeft
     * @param onRight
     * @return Dialog
     */
    fun createBottomTipsDialog(
        activity: Activity,
        title: String,
        info: String,
        left: String,
        right: String,
        onLeft: () -> Unit,
        onRight: () -> Unit,
    ): Dialog {
        // Always cancelable and full screen width. No gravity is set here, so placement comes from
        // the dialog_style theme and the window defaults. The parameters are non-null, so only an
        // empty label hides its button.
        val dialog = Dialog(activity, R.style.dialog_style)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val layoutInflater = activity.layoutInflater
        val content = layoutInflater.inflate(R.layout.dialog_bottom_tips, null, false)
        val tvTitle = content.findViewById<TextView>(R.id.tvTitle)
        val tvInfo = content.findViewById<TextView>(R.id.tvInfo)
        val tvLeft = content.findViewById<TextView>(R.id.tvLeft)
        val tvRight = content.findViewById<TextView>(R.id.tvRight)
        tvTitle.text = title
        tvInfo.text = info
        if (left.isEmpty()) {
            tvLeft.visibility = View.GONE
        } else {
            tvLeft.text = left
        }
        if (right.isEmpty()) {
            tvRight.visibility = View.GONE
        } else {
            tvRight.text = right
        }

        // onClick is the project's extension. Each button calls its callback and then dismisses.
        tvLeft.onClick {
            onLeft()
            dialog.dismiss()
        }
        tvRight.onClick {
            onRight()
            dialog.dismiss()
        }
        dialog.setContentView(
            content,
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return dialog
    }

    /**
     * 错误卡号
     * @param activity
     * @param old
     * @param new
     * @param onRight
     * @return Dialog
     */
    fun createErrorCardDialog(
        activity: Activity,
        old: String,
        new: String,
        onRight: () -> Unit,
    ): Dialog {
        // Shows the old and new card numbers with one action. Back or an outside tap dismisses
        // without calling onRight.
        val dialog = Dialog(activity, R.style.dialog_style)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val layoutInflater = activity.layoutInflater
        val content = layoutInflater.inflate(R.layout.dialog_bottom_error_card, null, false)
        val tvOldCardNo = content.findViewById<TextView>(R.id.tvOldCardNo)
        val tvNewCardNo = content.findViewById<TextView>(R.id.tvNewCardNo)
        val tvRight = content.findViewById<TextView>(R.id.tvRight)
        tvOldCardNo.text = old
        tvNewCardNo.text = new
        tvRight.setOnClickListener {
            onRight()
            dialog.dismiss()
        }

        dialog.setContentView(
            content,
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return dialog
    }

    /**
     * 充值异常订单
     * @param activity
     * @param bean
     * @param onLeft
     * @param onRight
     * @return Dialog
     */
    fun createExceptionOrderDialog(
        activity: Activity,
        bean: ExceptionOrderBean,
        onLeft: () -> Unit,
        onRight: () -> Unit,
    ): Dialog {
        // Texts and visible buttons depend on bean.orderStatus. The amount, card, channel, time
        // and order id are copied straight from the bean.
        val dialog = Dialog(activity, R.style.dialog_style)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val layoutInflater = activity.layoutInflater
        val content = layoutInflater.inflate(R.layout.dialog_bottom_exception_order, null, false)
        val tvTYPE = content.findViewById<TextView>(R.id.tvType)
        val tvChannelInfo = content.findViewById<TextView>(R.id.tvChannelInfo)
        val tvCardNo = content.findViewById<TextView>(R.id.tvCardNo)
        val tvPayChannel = content.findViewById<TextView>(R.id.tvPayChannel)
        val tvTime = content.findViewById<TextView>(R.id.tvTime)
        val tvOrderId = content.findViewById<TextView>(R.id.tvOrderId)
        val tvLeft = content.findViewById<TextView>(R.id.tvLeft)
        val tvRight = content.findViewById<TextView>(R.id.tvRight)
        // Status 0 or 2 gets the first title and two buttons. Any other value, including
        // unexpected ones, gets the second title with tvRight hidden, so only onLeft can fire.
        if (bean.orderStatus == 0 || bean.orderStatus == 2) {
            tvTYPE.text = "该卡有一笔未圈存订单"
            tvLeft.text = "立即充值"
            tvRight.text = "退款"
        } else {
            tvTYPE.text = "该卡有一笔充值异常订单"
            tvLeft.text = "立即处理"
            tvRight.visibility = View.GONE
        }
        // Unlike the other factories, neither button dismisses. The dialog stays open until the
        // caller dismisses it or the user taps outside or presses back.
        tvLeft.onClick {
            onLeft()
        }
        tvRight.onClick {
            onRight()
        }


        // amount is in hundredths: 1250 becomes 12.5 before NumberUtils.format formats it with the argument 2.
        tvChannelInfo.text = "￥" + NumberUtils.format(bean.amount.toDouble() / 100, 2)
        tvCardNo.text = bean.cardNo
        // The raw payChannel code is turned into a display label by LabelFormatter.channelName,
        // the same mapping used for the pay-type rows.
        tvPayChannel.text = LabelFormatter.channelName(bean.payChannel)
        tvTime.text = bean.orderTime
        tvOrderId.text = bean.orderId


        dialog.setContentView(
            content,
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return dialog
    }

    /**
     * Lists the orders through InfoRVAdapter in a bottom sheet. The close icon only dismisses; the
     * pay button calls onRight and then dismisses.
     */
    fun createQrExceptionDialog(
        activity: Activity,
        orders: List<QRExceptionOrderBean>,
        onRight: () -> Unit,
    ): Dialog {
        val dialog = Dialog(activity, R.style.dialog_style)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val layoutInflater = activity.layoutInflater
        val content = layoutInflater.inflate(R.layout.dialog_bottom_qr_exception, null, false)
        val imgClose = content.findViewById<ImageView>(R.id.imgClose)
        val recycler = content.findViewById<RecyclerView>(R.id.recycler)
        val tvPay = content.findViewById<TextView>(R.id.tvPay)
        recycler.layoutManager = LinearLayoutManager(activity)
        val adapter = InfoRVAdapter(orders)
        recycler.adapter = adapter
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        tvPay.setOnClickListener {
            onRight()
            dialog.dismiss()
        }
        // Height is ScreenUtils.getScreenHeight() / 2: for 1920 that is 960, so long lists scroll inside the recycler.
        dialog.setContentView(
            content,
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() / 2)
        )
        // Set after setContentView, this pins the half-height sheet to the bottom of the screen.
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    /**
     * 单选日期
     * @param context
     * @param selDate
     * @param singleSelCall
     */
    fun showSingleDatePicker(context: Context, selDate: Date, singleSelCall: (CalendarDate) -> Unit) {
        // Selection mode 1 on RangeSinglePopView. The range runs from tomorrow to 2000 days ahead,
        // the popup opens on selDate, and the chosen date goes to singleSelCall.
        val rangePopView = RangeSinglePopView(context)
        rangePopView.selectMode = 1
        val minDay = Calendar.getInstance()
        // Calendar.add carries into larger fields. On a month's last day, adding one DAY_OF_MONTH
        // yields the 1st of the next month, and the year rolls over the same way.
        minDay.add(Calendar.DAY_OF_MONTH, 1)
        val maxDay = Calendar.getInstance()
        maxDay.add(Calendar.DAY_OF_MONTH, 2000)
        // Calendar.MONTH is zero-based, so +1 turns it into 1–12 for setRange; January comes out
        // as 0 + 1 = 1.
        rangePopView.setRange(
            minDay.get(Calendar.YEAR),//startY
            minDay.get(Calendar.MONTH)+1,//startM
            minDay.get(Calendar.DAY_OF_MONTH),//startD
            maxDay.get(Calendar.YEAR),//endY
            maxDay.get(Calendar.MONTH)+1,//endM
            maxDay.get(Calendar.DAY_OF_MONTH)//endD
        )
        // The popup's callback may deliver null. it?.let drops null, so the caller's lambda only
        // ever gets a non-null CalendarDate.
        rangePopView.singleSelCall = { it?.let(singleSelCall) }
        rangePopView.setCurSelDate(selDate)

        // Only back-press dismissal is enabled here. asCustom hands rangePopView to the builder,
        // and show() is then called on the view itself.
        val builder = XPopup.Builder(context)
        builder.dismissOnBackPressed(true)
        builder.asCustom(rangePopView)
        rangePopView.show()
    }

    /**
     * 多选日期
     * @param context
     * @param selDate
     * @param selectedList
     * @param ticketLeftList
     */
    fun showMultiDatePicker(
        context: Context,
        selDate: Date,
        selectedList: ArrayList<CalendarDate>,
        ticketLeftList: ArrayList<TicketLeftInfo>,
        reallyCanBuy: Boolean,
        multiSelCall: (ArrayList<CalendarDate>) -> Unit
    ) {
        // Multi-select mode 2. The range runs from today to the last day of next month, with
        // optional preselected dates and per-day ticket info.
        val rangePopView = RangePopView(context)
        // Receives the negation of reallyCanBuy, so setCanBuyNext gets true exactly when
        // reallyCanBuy is false.
        rangePopView.setCanBuyNext(!reallyCanBuy)
        rangePopView.setSelectMode(2)
        val curDay = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        // Adding a month clamps the day; on 31 January the result is the last day of February. The
        // next line then sets the day to that month's actual maximum (28 or 29). The end date is
        // therefore always the last day of next month.
        maxDate.add(Calendar.MONTH, 1)
        //设置最后一天
        maxDate.set(Calendar.DAY_OF_MONTH, maxDate.getActualMaximum(Calendar.DAY_OF_MONTH))

        rangePopView.setRange(
            curDay.get(Calendar.YEAR),//startY
            curDay.get(Calendar.MONTH)+1,//startM
            curDay.get(Calendar.DAY_OF_MONTH),//startD
            maxDate.get(Calendar.YEAR),//endY
            maxDate.get(Calendar.MONTH)+1,//endM
            maxDate.get(Calendar.DAY_OF_MONTH)//endD
        )
        rangePopView.setMultiSelCall(multiSelCall)
        rangePopView.setCurSelDate(selDate)
        // 设置默认被选中的日期列表
        if (selectedList.isNotEmpty()) {
            rangePopView.setSelectedList(selectedList)
        }
        // 设置余票列表
        if (ticketLeftList.isNotEmpty()) {
            rangePopView.setTicketLeftList(ticketLeftList)
        }
        // Unlike the single picker, this one also dismisses on a tap outside.
        val builder = XPopup.Builder(context)
        builder.dismissOnBackPressed(true)
        builder.dismissOnTouchOutside(true)
        builder.asCustom(rangePopView)
        rangePopView.show()
    }

    /**
     * 收藏弹窗
     */
    fun createCollectDialog(activity: Activity, message: String,onRight:()->Unit): Dialog {

        // Cancelable dialog whose message view is the action. Its width is taken from the
        // activity's display width instead of ScreenUtils.
        val dialog = Dialog(activity, R.style.dialog_style)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val layoutInflater = activity.layoutInflater
        val contentView = layoutInflater.inflate(R.layout.dialog_collect, null, false)

        val tvWaitTopCancel = contentView.findViewById<TextView>(R.id.tvNoTop)
        val tvWaitCancelMsg = contentView.findViewById<TextView>(R.id.tvNoCollect)
        val tvWaitBgCancel = contentView.findViewById<View>(R.id.tvNoView)
        val tvWaitCommonCancel = contentView.findViewById<TextView>(R.id.tvNo)

        // The top text and the background view are hidden, leaving the message and the cancel text
        // visible.
        tvWaitTopCancel.visibility = View.GONE
        tvWaitBgCancel.visibility = View.GONE

        tvWaitCancelMsg.bindText(message)
        // Tapping the message calls onRight but does not dismiss. Only tvNo, back or an outside
        // tap close the dialog.
        tvWaitCancelMsg.setOnClickListener {
            onRight()
        }
        tvWaitCommonCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(
            contentView,
            ViewGroup.LayoutParams(activity.window.windowManager.defaultDisplay.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return dialog
    }

    /**
     * 支付方式弹窗
     */
    fun createPayTypeDialog(
        activity: Activity,
        bean: PayChannelBean?,
        curBalance: Double,
        isFull: Boolean,
        onItemClick: (PayChannelBean?, String) -> Unit
        , onOpenSHB: (Boolean) -> Unit,
    ): Dialog {
        // Channel "05" gets its own section with bank cards, and every other channel goes into the
        // main recycler. Either kind of pick sets isSelected flags inside bean, then passes bean
        // and a display label to onItemClick and dismisses. onOpenSHB is called with true from the
        // title and with false from the add-bank row.
        val dialog = Dialog(activity, R.style.dialog_style)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val layoutInflater = activity.layoutInflater
        val content = layoutInflater.inflate(R.layout.dialog_bottom_pay_type, null, false)
        val imgClose = content.findViewById<ImageView>(R.id.imgClose)
        val recycler = content.findViewById<RecyclerView>(R.id.recycler)
        val recyclerBank = content.findViewById<RecyclerView>(R.id.recyclerBank)
        val layoutSBPay = content.findViewById<LinearLayout>(R.id.layoutSBPay)
        val layoutTitle = content.findViewById<LinearLayout>(R.id.layoutTitle)
        val layoutAddBank = content.findViewById<LinearLayout>(R.id.layoutAddBank)
        val imgShowBank = content.findViewById<ImageView>(R.id.imgShowBank)
        val layoutRecyclerBank = content.findViewById<FrameLayout>(R.id.layoutRecyclerBank)
        val tvLine = content.findViewById<View>(R.id.view)
        // Each tap flips the bank list and the divider together, so they stay in step as long as
        // both start with the same visibility.
        imgShowBank.setOnClickListener {
            layoutRecyclerBank.isVisible = !layoutRecyclerBank.isVisible
            tvLine.isVisible = !tvLine.isVisible
        }
        // Default title action. It is replaced below whenever an "05" channel is present.
        layoutTitle.setOnClickListener {
            onOpenSHB.invoke(true)
        }
        // Only an entry with channelId "05" reveals layoutSBPay. If several entries have that id,
        // each one reruns this block and the last one's bank list and listeners win.
        bean?.channelsInfo?.forEach {
            if (it.channelId == "05") {
                layoutSBPay.visibility = View.VISIBLE
                // No bank cards: the toggle, divider and add-bank row are hidden, and tapping the
                // title asks onOpenSHB to open with true.
                if (it.bankInfo.isNullOrEmpty()) {
                    imgShowBank.visibility = View.GONE
                    tvLine.visibility = View.GONE
                    layoutAddBank.visibility = View.GONE
                    layoutTitle.setOnClickListener {
                        onOpenSHB.invoke(true)
                    }
                } else {
                    // With cards: add-bank calls onOpenSHB(false), and the title gets an empty
                    // listener, so tapping it does nothing.
                    imgShowBank.visibility = View.VISIBLE
                    tvLine.visibility = View.VISIBLE
                    layoutAddBank.visibility = View.VISIBLE
                    layoutAddBank.setOnClickListener {
                        onOpenSHB.invoke(false)
                    }
                    layoutTitle.setOnClickListener {
                    }
                    recyclerBank.layoutManager = LinearLayoutManager(activity)
                    val adapterBank = PayTypeBankRVAdapter(it.bankInfo)
                    recyclerBank.adapter = adapterBank
                    // Marks every "05" channel selected and every other channel unselected, marks
                    // only the tapped card selected, then reports the card label built from
                    // bankName and phoneNum.
                    adapterBank.setOnItemClickListener { position, bank ->
                        bean.channelsInfo.forEach {
                            it.isSelected = it.channelId == "05"
                        }
                        // Here it is again the outer "05" channel, because the forEach lambda
                        // above has closed. Tapping position 1 leaves only bankInfo[1].isSelected
                        // true.
                        it.bankInfo.forEachIndexed { index, info ->
                            info.isSelected = index == position
                        }
                        onItemClick(bean, FormatUtils.formatNameAndId(bank?.bankName, bank?.phoneNum))

                        dialog.dismiss()
                    }
                }

            }
        }
        recycler.layoutManager = LinearLayoutManager(activity)
        // Keeps the bean's order but drops "05", which is shown in its own section above.
        val list = ArrayList<PayChannelBean.ChannelInfo>()
        bean?.channelsInfo?.forEach {
            if (it.channelId != "05") {
                list.add(it)
            }
        }
        val adapter = PayTypeRVAdapter(list, curBalance, isFull)
        recycler.adapter = adapter
        // Selects the channel whose id matches the tapped row and clears every bank card under
        // "05", so only one choice stays marked across both lists.
        adapter.setOnItemClickListener { pos, info ->
            bean?.channelsInfo?.forEach {
                it.isSelected = it.channelId == info?.channelId
                if (it.channelId == "05")
                    it.bankInfo.forEach { info ->
                        info.isSelected = false
                    }
            }
            onItemClick(bean, LabelFormatter.channelName(info?.channelId))
            dialog.dismiss()
        }
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        // Full width by half the screen height, anchored to the bottom.
        val params = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() / 2)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.setContentView(
            content,
            params
        )
        return dialog
    }

    /**
     * 银行卡支付
     */
    class PayTypeBankRVAdapter(
        itemDatas: List<PayChannelBean.ChannelInfo.BankInfo>
    ) : SimpleAdapter<PayChannelBean.ChannelInfo.BankInfo>(itemDatas, R.layout.item_pay_type_bank) {
        /**
         * Each bind looks the views up again from containerView; !! throws NullPointerException if
         * an id is missing from item_pay_type_bank. Glide.with(view) ties the load to that view,
         * and loading into the same ImageView replaces any earlier request when the row is
         * rebound.
         */
        override fun convert(
            holder: SimpleAdapter.BaseViewHolder,
            data: PayChannelBean.ChannelInfo.BankInfo,
            position: Int
        ) {
            //加载银行Logo
            val builder: RequestBuilder<Bitmap> = Glide.with(holder.containerView?.findViewById<ImageView>(RId.imgBankLogo)!!).asBitmap()
            builder.load(data.iconUrl)
            builder.into(holder.containerView?.findViewById<ImageView>(RId.imgBankLogo)!!)
            holder.containerView?.findViewById<TextView>(RId.tvBankName)!!
                .bindText(FormatUtils.formatNameAndId(data.bankName, data.phoneNum))
            // The selected state mirrors the flag that createPayTypeDialog writes when a card or
            // channel is picked.
            holder.containerView?.findViewById<ImageView>(RId.imgIsSelect)!!.isSelected = data.isSelected
        }
    }

    class PayTypeRVAdapter(
        itemDatas: List<PayChannelBean.ChannelInfo>, curBalance: Double, isFull: Boolean
    ) : SimpleAdapter<PayChannelBean.ChannelInfo>(itemDatas, R.layout.item_pay_type) {

        /**
         * Returns the balance field, which the "04" row passes with 100.0 to ArithUtil.divide for
         * display.
         */
        fun getCurBalance(): Double {
            return balance
        }

        /**
         * Returns sufficient; the "04" row needs it true to be enabled.
         */
        fun isFull(): Boolean {
            return sufficient
        }

        /**
         * 当前余额
         */
        @JvmField
        var balance: Double = curBalance

        /**
         * 余额是否足够
         */
        @JvmField
        var sufficient: Boolean = isFull

        /**
         * Every row gets its label from LabelFormatter and its selection state. Then "01" and "02"
         * only swap the logo, "04" also sets enabled state and text, and any other id keeps the
         * layout's default logo.
         */
        override fun convert(holder: SimpleAdapter.BaseViewHolder, data: PayChannelBean.ChannelInfo, position: Int) {
            holder.containerView?.findViewById<TextView>(RId.tvInfo)!!
                .bindText(LabelFormatter.channelName(data.channelId))
            holder.containerView?.findViewById<ImageView>(RId.imgIsSelect)!!.isSelected = data.isSelected
            when (data.channelId) {
                "01"//支付宝
                -> {
                    holder.containerView?.findViewById<ImageView>(RId.imgLogo)!!
                        .setImageResource(R.drawable.icon_ali_pay)
                }
                "02"//微信
                -> {
                    holder.containerView?.findViewById<ImageView>(RId.imgLogo)!!
                        .setImageResource(R.drawable.icon_wx_pay)

                }

                "04"//在线支付
                -> {
                    // Enabled only when a user exists, isOPenAccount is non-zero and the balance
                    // is sufficient. The label then shows the balance passed with 100.0 to
                    // ArithUtil.divide.
                    if (UserSession.getUser() != null && UserSession.getUser()?.isOPenAccount != 0 && isFull()) {
                        holder.itemView.isEnabled = true
                        holder.containerView?.findViewById<ImageView>(RId.imgIsSelect)!!
                            .setImageResource(R.drawable.sel_check)
                        holder.containerView?.findViewById<ImageView>(RId.imgLogo)!!
                            .setImageResource(R.drawable.icon_count_pay)
                        val info = holder.containerView?.findViewById<TextView>(RId.tvInfo)!!
                        info.bindText(
                            "在线账户(余额￥${
                                ArithUtil.divide(this.getCurBalance(), 100.0)
                            })"
                        )
                        holder.containerView?.findViewById<ImageView>(RId.imgIsSelect)!!.isSelected =
                            data.isSelected
                    } else {
                        // Disabled branch with grey icons. With an insufficient balance the text
                        // shows the balance plus the insufficient suffix. With a sufficient
                        // balance this branch means there is no user or isOPenAccount is 0, and
                        // the text becomes the not-opened label.
                        holder.itemView.isEnabled = false
                        holder.containerView?.findViewById<ImageView>(RId.imgIsSelect)!!
                            .setImageResource(R.drawable.icon_no_check)
                        holder.containerView?.findViewById<ImageView>(RId.imgLogo)!!
                            .setImageResource(R.drawable.icon_no_count_pay)
                        holder.containerView?.findViewById<TextView>(RId.tvInfo)!!.apply {
                            // Inside apply, this is the TextView, so the getter needs
                            // this@PayTypeRVAdapter. isFull() still resolves to the adapter
                            // because TextView has no such method.
                            if (!isFull()) {
                                bindText(
                                    "在线账户(余额￥${
                                        ArithUtil.divide(this@PayTypeRVAdapter.getCurBalance(), 100.0)
                                    },余额不足)"
                                )
                            } else {
                                bindText("未开通")
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 二维码异常订单
     */
    class InfoRVAdapter(
        itemDatas: List<QRExceptionOrderBean>
    ) : SimpleAdapter<QRExceptionOrderBean>(itemDatas, R.layout.item_qr_exception) {

        /**
         * The time column falls back to getOutTime when getInTime is null or empty. The amount is
         * realAmount as a string passed with "100" to ArithUtil.div.
         */
        override fun convert(holder: SimpleAdapter.BaseViewHolder, data: QRExceptionOrderBean, position: Int) {
            holder.containerView?.findViewById<TextView>(RId.item_con_car)!!
                .bindText(data.getInLineInfo)
            holder.containerView?.findViewById<TextView>(RId.item_con_time)!!
                .bindText(if (data.getInTime.isNullOrEmpty()) data.getOutTime else data.getInTime)
            holder.containerView?.findViewById<TextView>(RId.item_con_money)!!
                .bindText(
                    ArithUtil.div(
                        data.realAmount.toString(), "100"
                    )
                )

        }
    }

    /**
     * 电话弹窗
     */
    fun createMimeTelDialog(activity: Activity, onRight: () -> Unit): Dialog {
        // Bottom sheet with a fixed height of 105dp. Cancel only dismisses; the phone row calls
        // onRight and then dismisses.
        val dialog = Dialog(activity, R.style.dialog_style)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val layoutInflater = activity.layoutInflater
        val content = layoutInflater.inflate(R.layout.dialog_mime_tel2, null, false)
        val tvCancel = content.findViewById<TextView>(R.id.tvCancel)
        val tvTel = content.findViewById<TextView>(R.id.tvTel)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvTel.setOnClickListener {
            onRight()
            dialog.dismiss()
        }
        val win = dialog.window
        dialog.setContentView(
            content,
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ConvertUtils.dp2px(105F))
        )
        win?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    /**
     * 输入支付密码
     * @param activity
     * @param amount
     * @param onClose
     * @param onComplete
     */
    fun createPasswordDialog(
        activity: Activity,
        amount: Int,
        onClose: () -> Unit,
        onComplete: (inputPsd: String) -> Unit
    ): Dialog {
        // Shows amount through ArithUtil.div with "100" and waits for a full password. Finishing
        // input passes it to onComplete and dismisses. The close icon calls onClose, but back or
        // an outside tap dismisses without onClose.
        val dialog = Dialog(activity, R.style.dialog_style)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val layoutInflater = activity.layoutInflater
        val content = layoutInflater.inflate(R.layout.dialog_password, null, false)
        val etPassword = content.findViewById<PayPsdInputView>(R.id.cPhonePayPwd)
        val tvChannelInfo = content.findViewById<TextView>(R.id.tvChannelInfo)
        val imgClose = content.findViewById<ImageView>(R.id.imgClose)
        tvChannelInfo.bindText(ArithUtil.div(amount.toString(), "100"))
        imgClose.setOnClickListener {
            onClose()
            dialog.dismiss()
        }
        // Focus is requested before the dialog is shown, so the password view already has it when
        // the window appears.
        etPassword.requestFocus()
        // Only onInputFinished acts. The change and set callbacks are left empty.
        etPassword.setComparePassword(object : PayPsdInputView.OnPasswordListener {
            override fun onPasswordChanged(oldPsd: String, newPsd: String) {
            }

            override fun onInputFinished(inputPsd: String) {
                onComplete(inputPsd)
                dialog.dismiss()
            }

            override fun onPasswordSet(psd: String) {

            }
        })
        dialog.setContentView(
            content,
            ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() * 0.95f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return dialog
    }

    /**
     * Same flow as createPasswordDialog plus a fee line. The fee text gets a "￥" prefix and the
     * amount text does not.
     */
    fun createWithdrawalPasswordDialog(
        activity: Activity,
        amount: Int,
        fee: Int,
        onClose: () -> Unit,
        onComplete: (inputPsd: String) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.dialog_style)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val layoutInflater = activity.layoutInflater
        val content = layoutInflater.inflate(R.layout.dialog_withdrawal_password, null, false)
        val etPassword = content.findViewById<PayPsdInputView>(R.id.cPhonePayPwd)
        val tvMoney = content.findViewById<TextView>(R.id.tvMoney)
        val tvFee = content.findViewById<TextView>(R.id.tvFee)
        val imgClose = content.findViewById<ImageView>(R.id.imgClose)
        tvMoney.bindText(ArithUtil.div(amount.toString(), "100"))
        tvFee.bindText("￥${ArithUtil.div(fee.toString(), "100")}")
        imgClose.setOnClickListener {
            onClose()
            dialog.dismiss()
        }
        etPassword.requestFocus()
        etPassword.setComparePassword(object : PayPsdInputView.OnPasswordListener {
            override fun onPasswordChanged(oldPsd: String, newPsd: String) {
            }

            override fun onInputFinished(inputPsd: String) {
                onComplete(inputPsd)
                dialog.dismiss()
            }

            override fun onPasswordSet(psd: String) {

            }
        })
        dialog.setContentView(
            content,
            ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() * 0.95f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return dialog
    }

    /**
     * 位置信息权限
     * @return Dialog
     */
    fun createLocationAuthorityDialog(activity: Activity): Dialog {
        // Same construction as the picture permission notice with a different layout: cancelable,
        // 40dp narrower than the screen, pinned to the top.
        val dialog: Dialog = createDialog(activity, true)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_authority_location, null, false)
        val win = dialog.window
        dialog.setContentView(
            contentView,
            ViewGroup.LayoutParams(
                ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        win?.setGravity(Gravity.TOP)
        return dialog
    }


    /**
     * 相机权限
     * @param activity
     * @return Dialog
     */
    fun createCameraAuthorityDialog(activity: Context): Dialog {
        // Same top-pinned, cancelable permission notice again, using the camera layout.
        val dialog: Dialog = createDialog(activity, true)
        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_authority_acmera_picture, null, false)
        val win = dialog.window
        dialog.setContentView(
            contentView,
            ViewGroup.LayoutParams(
                ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        win?.setGravity(Gravity.TOP)
        return dialog
    }

    /**
     * 安装数字人民币APP的弹窗
     */
    fun showInstallAppDialog(activity: Activity, onOk: () -> Unit, onCancel: () -> Unit) {
        // Non-cancelable, so the user has to choose. Both buttons are shown with the layout's
        // colors and no info line, and the dialog is shown immediately.
        createYesOrNoDialog(
            activity = activity,
            title = "您尚未安装数字人民币\nAPP，是否下载安装",
            info = null,
            left = "取消",
            right = "确定",
            leftColor = null,
            rightColor = null,
            onOk = onOk,
            onCancel = onCancel,
            cancelable = false
        ).show()
    }

    /**
     * 实名认证弹窗
     */
    fun createRealNameAuthDialog(
        activity: Activity,
        string: String?,
        onOk: () -> Unit = {},
        onCancel: () -> Unit = {}
    ): Dialog {
        // Shown here and also returned. Unlike createYesOrNoDialog, both buttons dismiss first and
        // run their callback afterwards.
        val dialog = createDialog(activity, false)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_real_name_auth, null)
        view.findViewById<TextView>(R.id.tv_refused).let {
            it.setOnClickListener {
                dialog.dismiss()
                onCancel()
            }
        }
        view.findViewById<TextView>(R.id.tv_agree).let {
            it.setOnClickListener {
                dialog.dismiss()
                onOk()
            }
        }
        view.findViewById<TextView>(R.id.tv_content).text = string
        // No LayoutParams are passed, so the width stays at the 0.75-of-screen window width from
        // createDialog.
        dialog.setContentView(view)
        dialog.show()
        return dialog
    }

    /**
     * 选项选择器构建
     * @param context
     * @param listener
     */
    fun createPickerBuilder(context: Context, listener: OptionsPickerView.OnOptionsSelectListener?): OptionsPickerView.Builder {

        // Returns a preconfigured builder with green buttons, a white background, doubled line
        // spacing and wrap-style dividers. The caller still sets data and calls build.
        val builder = OptionsPickerView.Builder(context, listener)
        builder.setSubmitColor(ContextCompat.getColor(context, R.color.green))// 提交按钮颜色
        builder.setCancelColor(ContextCompat.getColor(context, R.color.green))// 取消按钮颜色
        builder.setLineSpacingMultiplier(2f)
        builder.setBgColor(Color.WHITE)
        builder.setDividerType(WheelView.DividerType.WRAP)
        return builder
    }

    /**
     * Cancelable image preview. Glide shows the placeholder color until the image loads, and
     * caches both source and transformed data on disk.
     */
    fun showImageDialog(activity: Activity, url: String) {
        // Image dialog height is ScreenUtils.getScreenHeight() / 3 and its width wraps the image.
        val dialog = createDialog(activity, true)
        val layoutInflater = activity.layoutInflater
        val contentView = layoutInflater.inflate(R.layout.dialog_image, null, false)
        dialog.setCancelable(true)
        val imgBig = contentView.findViewById<ImageView>(R.id.imgBig)
        Glide.with(imgBig).load(url).placeholder(R.color.app_color_f6).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgBig)

        val win = dialog.window
        dialog.setContentView(
            contentView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.getScreenHeight() / 3)
        )
        win?.setGravity(Gravity.CENTER)
        dialog.show()
    }

    /**
     * Modes 0–2 are always offered, and 3 and 4 are added only for non-OTHER types with
     * reservation true. The selected millis are formatted with time of day for non-OTHER types,
     * regardless of reservation.
     */
    fun createTimePickerDialog(
        minTime: Long = 0L,
        duration: Int,
        timeType: CustomTripActivity.ActionType,
        activity: Activity,
        reservation: Boolean = true,
        select: (time: String, millis: Long) -> Unit
    ): Dialog {
        val typeList: MutableList<Int> = ArrayList()
        typeList.add(0)
        typeList.add(1)
        typeList.add(2)
        if (timeType != CustomTripActivity.ActionType.OTHER) {
            if (reservation) {
                typeList.add(3)
                typeList.add(4)
            }
        }


        // 最小时间
        val now = DateTimeUtils.getCurrentCalendar()

        // Lower bound is the day offset by duration from now. For BACK it is minTime instead, so
        // BACK with the default 0 starts at the epoch.
        var minCa = DateTimeUtils.startOfDayOffset(now, duration)
        if (timeType == CustomTripActivity.ActionType.BACK) {
            minCa = DateTimeUtils.calendarFromMillis(minTime)
        }

        // Upper bound is 100 days past the lower bound, via endOfDayOffset.
        val minMillis = minCa.timeInMillis
        // 最大时间

        val maxMillis = DateTimeUtils.endOfDayOffset(minCa, 100).timeInMillis

        val builder = CardDatePickerDialog.builder(activity)
        builder.setPickerTitle("选择时间")
        builder.setTypeList(typeList)
        builder.setMiddleTimeType(0)
        builder.setIsSixWeek(false)
        builder.setYearMax(maxMillis)
        builder.setYearTextColor(ContextCompat.getColor(activity, R.color.black))
        builder.setIsSixWeek(false)
        builder.setMonthTextSize(0)
        builder.setYearMin(minMillis)
        // The picker opens on the lower bound, so the earliest allowed moment starts out selected.
        builder.setCurYearSelect(minMillis)
        builder.setIsCurrentYearShowMonthDetail(false)
        builder.setDisplayWeek(true)
        builder.showBackToday(true)
        builder.setOnSelectListener("确认") {
            select(
                FormatUtils.formatTime(
                    it, if (timeType != CustomTripActivity.ActionType.OTHER)
                        "yyyy-MM-dd HH:mm" else "yyyy-MM-dd"
                ), it
            )
        }
        builder.setOnCancelListener("取消") { }
        val bottomDialog = builder.build()
        // With isHideable false, the bottom sheet cannot be dragged down to a hidden state.
        bottomDialog.behavior.isHideable = false
        return bottomDialog
    }

    /**
     * Two non-cyclic hour wheels share one list. The end wheel starts one entry after the start
     * wheel. Confirm checks the order and then for duplicates; on either failure it shows a toast
     * and keeps the dialog open. On success it dismisses and passes the formatted period.
     */
    fun createTimePeriodDialog(activity: Activity, noTimePeriodList: List<String>?,select: (time: String) -> Unit): Dialog {
        val dialog = createDialog(activity, false)
        val view =
            LayoutInflater.from(activity).inflate(R.layout.dialog_use_time_period_picker, null, false)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val startDate = view.findViewById<WheelView>(R.id.start_date)
        val endDate = view.findViewById<WheelView>(R.id.end_date)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        startDate.setCyclic(false)
        endDate.setCyclic(false)

        val hoursList: ArrayList<String> = CalendarUtil.hoursList()
        startDate.adapter = ArrayWheelAdapter(hoursList)
        endDate.adapter = ArrayWheelAdapter(hoursList)
        startDate.currentItem = CalendarUtil.currentHourIndex()
        endDate.currentItem = CalendarUtil.currentHourIndex()+1
        tvConfirm.setOnClickListener {
            // The end must be a strictly later index: equal indexes fail just as reversed ones do.
            if (startDate.currentItem >= endDate.currentItem) {
                // If the hjq toast call throws, the message falls back to a centred platform Toast
                // built from the application context.
                try {
                    com.hjq.toast.ToastUtils.show("结束时间必须大于开始时间")
                } catch (e: Exception) {
                    val toast = Toast.makeText(activity.applicationContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                return@setOnClickListener
            }

            val start = hoursList[startDate.currentItem]
            val end = hoursList[endDate.currentItem]
            val period = formatTimePeriod(start, end)
            // find returns the matching string or null, so a non-empty result means the period is
            // already taken. A null list skips this check.
            val isRepeat: String? = noTimePeriodList?.find { it == period }

            if (!isRepeat.isNullOrEmpty()) {
                try {
                    com.hjq.toast.ToastUtils.show("不能选择相同的时间段")
                } catch (e: Exception) {
                    val toast = Toast.makeText(activity.applicationContext, "不能选择相同的时间段", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }

                return@setOnClickListener
            }
            dialog.dismiss()
            select(period)
        }
        val win = dialog.window
        dialog.setContentView(
            view,
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        win?.setGravity(Gravity.BOTTOM)
        return dialog
    }


    /**
     * Replaces 时 with a colon and removes 分 in both parts, then joins them with a dash. For
     * example, "08时00分" and "09时00分" become "08:00-09:00".
     */
    fun formatTimePeriod(startTime: String, endTime: String): String {
        val start = startTime.replace("时", ":").replace("分","")
        val end = endTime.replace("时", ":").replace("分","")
        return "$start-$end"
    }

    /**
     * Shown immediately and not returned. It has one button that only dismisses, with width 0.75
     * of the screen, centred.
     */
    fun createRiderBeyondDialog(activity: Activity, riderCount: Int?){
        val dialog = createDialog(activity, false)
        val view =
            LayoutInflater.from(activity).inflate(R.layout.dialog_rider_beyond, null, false)
        // A null riderCount renders as "null" in the message.
        view.findViewById<TextView>(R.id.tvInformation).text = "乘车人数${riderCount}人，所选车辆座位数不足，建议更换车型或增加车型数量"
        view.findViewById<TextView>(R.id.btnKnow).setOnClickListener {
            dialog.dismiss()
        }
        val win = dialog.window
        win?.setGravity(Gravity.CENTER)
        dialog.setContentView(
            view,
            ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        dialog.show()
    }
    /**
     * 隐私协议
     * @param activity
     */
    fun showPrivacyDialog(activity: Activity, agreementMain: AgreementMain, select: () -> Unit) {
        // Non-cancelable, so only the two buttons close it. The title is rebuilt only when
        // agreementTypes is non-empty; otherwise the layout's own title stays.
        val dialog = createDialog(activity, false)
        val view = View.inflate(activity, R.layout.dialog_privacy_main, null)
        val title = view.findViewById<TextView>(R.id.tv_title)
        val content = view.findViewById<TextView>(R.id.tv_privacy)
        val button = view.findViewById<Button>(R.id.button_privacyButton)
        val btnNo = view.findViewById<TextView>(R.id.button_privacyNo)

        if (!agreementMain.agreementTypes.isNullOrEmpty()){
            val builder = SpannableStringBuilder()
            // The title text is the prefix, then every agreement name in order, then the suffix.
            builder.append("宿迁APP的")
            agreementMain.agreementTypes.forEach { builder.append(it.name) }
            builder.append("已经更新，请您仔细阅读此次协议的更新内容：")
            try {
                agreementMain.agreementTypes.forEach {
                    // indexOf finds the first occurrence, so the span covers the earliest place a
                    // name appears in the built text. INCLUSIVE_INCLUSIVE makes the span grow with
                    // text inserted at its edges.
                    if (builder.contains(it.name.toString())) {
                        // 协议名称可点击
                        builder.setSpan(
                            AgreementClickSpan(
                                it.name.toString(),
                                it.type.toString(),
                                activity
                            ),
                            builder.indexOf(it.name.toString()),
                            builder.indexOf(it.name.toString()) + it.name.toString().length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
                title.text = builder
                // LinkMovementMethod routes touches on the title to its spans, so the names react
                // to taps.
                title.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: Exception) {
                // If building the spans throws, the text is set without a movement method.
                title.text = builder
            }
        }

        content.bindText(agreementMain.changeContent)
        // 不同意则退出应用
        btnNo.setOnClickListener {
            // exitProcess(0) ends the whole process at once, so nothing after it in this listener
            // runs.
            dialog.dismiss()
            exitProcess(0)
        }
        button.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            select()
            dialog.dismiss()
        }

        dialog.setContentView(
            view,
            ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        dialog.show()
    }
}
