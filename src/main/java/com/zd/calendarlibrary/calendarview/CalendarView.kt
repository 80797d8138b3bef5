/*
 * Holds the shown month, the optional range and the selected days, and redraws the month from them
 * after every change. A tap comes back from the MonthView through onDayClick and must pass
 * selectable. Then select applies the current mode's rule, and render rebuilds every cell with
 * that day's DayState. showMonth turns year and month into a single count of months, so paging
 * across a year boundary and clamping to the range are plain integer steps. The week row and month
 * grid can be swapped by class, and a new month view is wired back to onDayClick.
 */
package com.zd.calendarlibrary.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import java.util.Calendar

/**
 * A month calendar: one month at a time, paged by month within a range of days, with single or
 * multiple selection. Months count from 1. Until a selection mode is set a tap selects nothing.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Month change: the month now shown. */
    interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    /** Single selection: a day that cannot be selected, or the selected day. */
    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: CalendarDate?)
        fun onCalendarSelect(calendar: CalendarDate?, isClick: Boolean)
    }

    /** Range selection: out of range, start or end out of range, start or end picked. */
    interface OnCalendarRangeSelectListener {
        fun onCalendarSelectOutOfRange(calendar: CalendarDate?)
        fun onSelectOutOfRange(calendar: CalendarDate?, isOutOfMinRange: Boolean)
        fun onCalendarRangeSelect(calendar: CalendarDate?, isEnd: Boolean)
    }

    /** Multiple selection: a day that cannot be selected, a change, or a full selection. */
    interface OnCalendarMultiSelectListener {
        fun onCalendarMultiSelectOutOfRange(calendar: CalendarDate?)
        fun onCalendarMultiSelect(calendar: CalendarDate?, curSize: Int, maxSize: Int)
        fun onMultiSelectOutOfSize(calendar: CalendarDate?, maxSize: Int)
    }

    private enum class Mode { NONE, SINGLE, MULTI }

    /**
     * Read once when the view is built, so curYear and curMonth keep that month even if the view
     * stays alive into the next one.
     */
    private val today = Calendar.getInstance()
    private var mode = Mode.NONE
    private var min: CalendarDate? = null
    private var max: CalendarDate? = null
    private val selected = mutableListOf<CalendarDate>()
    private var monthListener: OnMonthChangeListener? = null
    private var selectListener: OnCalendarSelectListener? = null
    private var weekView = WeekView(context)
    private var monthView = MonthView(context)

    /** Today's year and month. */
    val curYear: Int get() = today.get(Calendar.YEAR)
    val curMonth: Int get() = today.get(Calendar.MONTH) + 1

    /**
     * Starts on today's month. Only showMonth assigns it, and always after clamping to the range.
     */
    var showYear = curYear
        private set
    var showMonth = curMonth
        private set

    /** The selected days, in the order picked. */
    val selectedDays: List<CalendarDate> get() = selected.toList()

    /** More days to leave out of the selection, besides those outside the range. */
    var canSelect: ((CalendarDate) -> Boolean)? = null

    /** A second line under a day's number. */
    var dayLabel: ((CalendarDate) -> String?)? = null

    /**
     * Must stay below the property initializers above, because Kotlin runs them in order. render
     * reads showYear, showMonth and selected, which would still be 0 or null if this block came
     * first.
     */
    init {
        orientation = VERTICAL
        addView(weekView)
        addView(monthView)
        // Without this the month view keeps its default handler, and taps do nothing.
        monthView.onDayClick = ::onDayClick
        render()
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        monthListener = listener
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        selectListener = listener
    }

    /** A MonthView subclass with a (Context) constructor. */
    fun setMonthView(cls: Class<*>) {
        removeView(monthView)
        // getConstructor needs a public constructor taking only a Context, or it throws. A class
        // that is not a MonthView fails the cast.
        monthView = cls.getConstructor(Context::class.java).newInstance(context) as MonthView
        monthView.onDayClick = ::onDayClick
        addView(monthView)
        // The new grid starts empty, so it is drawn at once with the current month and selection.
        render()
    }

    /** A WeekView subclass with a (Context) constructor. */
    fun setWeekView(cls: Class<*>) {
        removeView(weekView)
        weekView = cls.getConstructor(Context::class.java).newInstance(context) as WeekView
        // Index 0 keeps the names above the month. No render follows because the week row holds no
        // selection state.
        addView(weekView, 0)
    }

    /** The first and last day that can be shown and selected. */
    fun setRange(minYear: Int, minMonth: Int, minDay: Int, maxYear: Int, maxMonth: Int, maxDay: Int) {
        min = CalendarDate(minYear, minMonth, minDay)
        max = CalendarDate(maxYear, maxMonth, maxDay)
        // Drops selected days that the new range, or canSelect, now refuses, before the shown
        // month is clamped.
        selected.retainAll { selectable(it) }
        // Re-clamps the shown month. With the range 2024-03-10 to 2024-06-30 and January 2024
        // shown, the view moves to March 2024 and reports it.
        showMonth(showYear, showMonth)
    }

    fun setSelectSingleMode() {
        mode = Mode.SINGLE
        // Clears any earlier picks so that single mode never holds more than one day.
        selected.clear()
        render()
    }

    fun setSelectMultiMode() {
        mode = Mode.MULTI
        render()
    }

    fun setSelectedDays(days: List<CalendarDate>) {
        selected.clear()
        // Keeps only days that pass selectable, in the order given.
        selected += days.filter { selectable(it) }
        render()
    }

    /** Shows the month of the day. */
    fun scrollToCalendar(year: Int, month: Int, day: Int) {
        showMonth(year, month)
    }

    /** Selects the day, if it can be selected, and shows its month. */
    fun selectDay(year: Int, month: Int, day: Int) {
        val date = CalendarDate(year, month, day)
        if (selectable(date)) {
            // isClick false lets the listener tell a selection made by code from a tap.
            select(date, false)
            showMonth(year, month)
        }
    }

    /** The month before; this view pages without animation, smooth or not. */
    fun scrollToPre(smooth: Boolean) {
        // The month may become 0 here. showMonth's month count absorbs that: (2024, 0) gives
        // 24287, which is December 2023.
        showMonth(showYear, showMonth - 1)
    }

    /** The month after. */
    fun scrollToNext(smooth: Boolean) {
        showMonth(showYear, showMonth + 1)
    }

    /**
     * min and max are inclusive. A null canSelect yields null, and null != false is true, so only
     * an explicit false from canSelect refuses a day.
     */
    private fun selectable(day: CalendarDate): Boolean =
        (min == null || day >= min!!) && (max == null || day <= max!!) && canSelect?.invoke(day) != false

    private fun onDayClick(day: CalendarDate) {
        if (!selectable(day)) {
            // Only single mode reports a refused tap. In multi mode or with no mode set, the tap
            // is dropped silently.
            if (mode == Mode.SINGLE) selectListener?.onCalendarOutOfRange(day)
            return
        }
        select(day, true)
    }

    private fun select(day: CalendarDate, isClick: Boolean) {
        when (mode) {
            Mode.SINGLE -> {
                selected.clear()
                selected += day
                // The listener hears of the new day before the grid is redrawn.
                selectListener?.onCalendarSelect(day, isClick)
            }
            // remove returns true when the day was already picked, so a tap toggles it. New days
            // go to the end, which keeps selectedDays in pick order.
            Mode.MULTI -> if (!selected.remove(day)) selected += day
            // Returns before render, so with no mode nothing changes or redraws.
            Mode.NONE -> return
        }
        render()
    }

    /** Moves to the month, kept within the range's months, and reports a change. */
    private fun showMonth(year: Int, month: Int) {
        // Months counted from year 0. March 2024 is 2024*12 + 2 = 24290, and 24290 / 12 = 2024
        // with 24290 % 12 + 1 = 3 recovers it.
        var index = year * 12 + month - 1
        max?.let { index = minOf(index, it.year * 12 + it.month - 1) }
        // max is applied first and min last, so if min's month lies after max's month, min's month
        // wins.
        min?.let { index = maxOf(index, it.year * 12 + it.month - 1) }
        // Compared with the month shown before the move, so showing the same month again redraws
        // it but does not notify.
        val changed = index != showYear * 12 + showMonth - 1
        showYear = index / 12
        showMonth = index % 12 + 1
        render()
        // The listener runs after render, so the new month is already drawn when it is told.
        if (changed) monthListener?.onMonthChange(showYear, showMonth)
    }

    private fun render() {
        monthView.show(showYear, showMonth) {
            // Called once per day of the shown month. The `in selected` check relies on
            // CalendarDate's data-class equality.
            DayState(it in selected, selectable(it), dayLabel?.invoke(it))
        }
    }
}
