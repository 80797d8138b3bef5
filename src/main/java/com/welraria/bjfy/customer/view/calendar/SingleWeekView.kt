/*
 * Overrides only the weekday styling hook that WeekView calls while it is being built. Indices 0
 * and 6 are Sunday and Saturday in WeekView's order, and every other weekday is grey.
 */
package com.welraria.bjfy.customer.view.calendar

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.zd.calendarlibrary.calendarview.WeekView

/**
 * 单选日历的星期栏：周末为绿色
 */
class SingleWeekView(context: Context) : WeekView(context) {

    override fun onBindWeekDay(cell: TextView, dayOfWeek: Int) {
        cell.setTextColor(if (dayOfWeek == 0 || dayOfWeek == 6) Color.parseColor("#3EB134") else Color.GRAY)
    }
}
