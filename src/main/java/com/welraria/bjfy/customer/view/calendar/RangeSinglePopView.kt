package com.welraria.bjfy.customer.view.calendar

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zd.calendarlibrary.calendarview.CalendarView
import com.zd.calendarlibrary.calendarview.CalendarDate
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.dialog_range_single_calendar.view.*
import java.util.Date

/**
 * The popup always registers itself for all four calendar callbacks. Only the month change in
 * onMonthChange(year, month) and the selection in onCalendarSelect(calendar, isClick) change any state.
 */
class RangeSinglePopView(context: Context) : BottomPopupView(context), CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener, CalendarView.OnCalendarRangeSelectListener,
    CalendarView.OnCalendarMultiSelectListener {

    companion object {

    }

    /**
     * Stays null until onCalendarSelect(calendar, isClick) reports a date, so confirming before any tap passes
     * null to singleSelCall.
     */
    var mSingleSelResult: CalendarDate? = null
    var singleSelCall: ((CalendarDate?) -> Unit)? = null
    var curView: CalendarView? = null
    var showYear = -1
    var showMonth = -1
    var curCanSelectList: ArrayList<CalendarDate> = arrayListOf()
    var curCanSelectOneList: ArrayList<CalendarDate> = arrayListOf()
    /**
     * Only mode 1 installs the single-select views and listener and invokes singleSelCall on
     * confirm. Any other value just runs dismiss().
     */
    var selectMode = 1
    var defaultSelDate = Date() // 当前已选

    private var startYear = -1
    private var startMonth = -1
    private var startDay = -1
    private var endYear = -1
    private var endMonth = -1
    private var endDay = -1
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_range_single_calendar
    }

    private fun onPreMonthClick(view: View) {
        mCalendarView.scrollToPre(true)
    }

    private fun onNextMonthClick(view: View) {
        mCalendarView.scrollToNext(true)
    }

    /**
     * The callback fires before dismiss(), so it sees mSingleSelResult as it was when confirm was
     * tapped.
     */
    private fun onConfirmClick(view: View) {
        if (selectMode == 1) {
            singleSelCall?.invoke(mSingleSelResult)
        }
        dismiss()
    }

    /**
     * setRange and setCurSelDate must be called before this runs. Otherwise the range is passed as
     * all -1 and the selection defaults to the construction time.
     */
    override fun onCreate() {
        curView = mCalendarView
        showYear = mCalendarView.curYear
        showMonth = mCalendarView.curMonth
        // 添加月份改变监听
        mCalendarView.setOnMonthChangeListener(this)
        tvDate.text = mCalendarView.curYear.toString() + "年" + mCalendarView.curMonth + "月"
        mCalendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay)
        if (selectMode == 1) {
            mCalendarView.setSelectSingleMode()
            mCalendarView.setOnCalendarSelectListener(this) // 添加日期单击监听
            mCalendarView.setMonthView(CustomSingleMonthView::class.java)
            mCalendarView.setWeekView(SingleWeekView::class.java)
            // Date.year counts from 1900 and Date.month is 0-based; the calendar takes 1-based
            // months.
            mCalendarView.scrollToCalendar(defaultSelDate.year + 1900, defaultSelDate.month + 1, defaultSelDate.date)
            mCalendarView.selectDay(defaultSelDate.year + 1900, defaultSelDate.month + 1, defaultSelDate.date)
            LogUtils.d(defaultSelDate.year.toString() + "," + defaultSelDate.month + "," + defaultSelDate.date)
        }

        ivPreMonth.setOnClickListener { onPreMonthClick(it) }
        ivNextMonth.setOnClickListener { onNextMonthClick(it) }

        tvConfirm.setOnClickListener { onConfirmClick(it) }

    }


    fun setCurSelDate(selDate: Date) {
        this.defaultSelDate = selDate
    }

    fun setRange(
        startYear: Int,
        startMonth: Int,
        startDay: Int,
        endYear: Int,
        endMonth: Int,
        endDay: Int
    ) {
        this.startYear = startYear
        this.startMonth = startMonth
        this.startDay = startDay
        this.endYear = endYear
        this.endMonth = endMonth
        this.endDay = endDay
    }

    /**
     * Keeps showYear, showMonth and the header in step with paging. The header uses the same
     * year-年-month-月 format as in onCreate().
     */
    override fun onMonthChange(year: Int, month: Int) {
        tvDate.text = "$year" + "年" + "$month" + "月"
        showYear = year
        showMonth = month
    }

    override fun onCalendarSelect(calendar: CalendarDate?, isClick: Boolean) {
        mSingleSelResult = calendar
    }

    override fun onCalendarSelectOutOfRange(calendar: CalendarDate?) {
    }

    override fun onCalendarOutOfRange(calendar: CalendarDate?) {

    }

    override fun onSelectOutOfRange(calendar: CalendarDate?, isClick: Boolean) {

    }

    override fun onCalendarRangeSelect(calendar: CalendarDate?, isClick: Boolean) {

    }

    override fun onCalendarMultiSelectOutOfRange(calendar: CalendarDate?) {

    }

    override fun onCalendarMultiSelect(
        calendar: CalendarDate?,
        curX: Int,
        curY: Int
    ) {

    }

    override fun onMultiSelectOutOfSize(
        calendar: CalendarDate?,
        index: Int
    ) {
    }
}
