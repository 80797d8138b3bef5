/*
 * Bottom popup that lets the user pick one or several days within a set range, labels days that
 * have ticket data with the count left, and blocks days with none left. Callers set it up through
 * the setters, which only store values. onCreate reads those values once when the popup is built,
 * so later setter calls do not reach the calendar. Confirm passes a copy of the calendar's
 * selected days to the callback and then dismisses the popup.
 */
package com.welraria.bjfy.customer.view.calendar

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.zd.calendarlibrary.bean.TicketLeftInfo
import com.zd.calendarlibrary.calendarview.CalendarDate
import com.zd.calendarlibrary.calendarview.CalendarView
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.dialog_range_calendar.view.*
import java.util.Calendar
import java.util.Date

/**
 * 多选日期弹窗：范围内可选多天，有余票信息的日期显示余票、余票为0的不可选；
 * 不可购买下月时只能选范围起始月的日期。确认后回传所选日期
 */
class RangePopView(context: Context) : BottomPopupView(context), CalendarView.OnMonthChangeListener {

    private var canBuyNext = true
    private var selectMode = 2
    /**
     * All six values stay -1 until setRange is called, and onCreate passes them to the calendar
     * unchanged.
     */
    private var range = IntArray(6) { -1 }
    private var multiSelCall: ((ArrayList<CalendarDate>) -> Unit)? = null
    private var curSelDate = Date()
    private var selectedList = arrayListOf<CalendarDate>()
    private var ticketLeftList = arrayListOf<TicketLeftInfo>()

    override fun getImplLayoutId(): Int = R.layout.dialog_range_calendar

    fun setCanBuyNext(canBuyNext: Boolean) {
        this.canBuyNext = canBuyNext
    }

    /** 2 为多选，其他为单选 */
    fun setSelectMode(selectMode: Int) {
        this.selectMode = selectMode
    }

    fun setRange(startYear: Int, startMonth: Int, startDay: Int, endYear: Int, endMonth: Int, endDay: Int) {
        range = intArrayOf(startYear, startMonth, startDay, endYear, endMonth, endDay)
    }

    fun setMultiSelCall(multiSelCall: (ArrayList<CalendarDate>) -> Unit) {
        this.multiSelCall = multiSelCall
    }

    fun setCurSelDate(selDate: Date) {
        curSelDate = selDate
    }

    fun setSelectedList(selectedList: ArrayList<CalendarDate>) {
        this.selectedList = selectedList
    }

    fun setTicketLeftList(ticketLeftList: ArrayList<TicketLeftInfo>) {
        this.ticketLeftList = ticketLeftList
    }

    /**
     * Null when ticketLeftList has no entry for the day; if several entries share a day, the first
     * one wins.
     */
    private fun ticketsLeft(day: CalendarDate): Int? =
        ticketLeftList.find { it.year == day.year && it.month == day.month && it.day == day.day }?.ticketLeft

    override fun onCreate() {
        mCalendarView.setOnMonthChangeListener(this)
        tvDate.text = "${mCalendarView.showYear}年${mCalendarView.showMonth}月"
        // Days with 0 tickets left are blocked, but days with no entry are not. When canBuyNext is
        // false, only days in the range's start year and month pass: a start in month 3 allows day
        // 28 of month 3 but not day 1 of month 4.
        mCalendarView.canSelect = { day ->
            ticketsLeft(day) != 0 && (canBuyNext || (day.year == range[0] && day.month == range[1]))
        }
        mCalendarView.dayLabel = { day -> ticketsLeft(day)?.let { "余$it" } }
        mCalendarView.setRange(range[0], range[1], range[2], range[3], range[4], range[5])
        if (selectMode == 2) mCalendarView.setSelectMultiMode() else mCalendarView.setSelectSingleMode()
        mCalendarView.setSelectedDays(selectedList)
        val cur = Calendar.getInstance().apply { time = curSelDate }
        // Calendar.MONTH counts from 0, so 1 is added to match the 1 to 12 months the calendar
        // uses.
        mCalendarView.scrollToCalendar(cur.get(Calendar.YEAR), cur.get(Calendar.MONTH) + 1, cur.get(Calendar.DAY_OF_MONTH))
        ivPreMonth.setOnClickListener { mCalendarView.scrollToPre(true) }
        ivNextMonth.setOnClickListener { mCalendarView.scrollToNext(true) }
        tvConfirm.setOnClickListener {
            // Copied so the callback's list does not change when the calendar's selection changes
            // later.
            multiSelCall?.invoke(ArrayList(mCalendarView.selectedDays))
            dismiss()
        }
    }

    override fun onMonthChange(year: Int, month: Int) {
        tvDate.text = "${year}年${month}月"
    }
}
