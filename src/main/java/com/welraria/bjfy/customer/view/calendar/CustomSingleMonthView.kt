/*
 * Month view for the single-choice calendar that draws the selected day as white text on a green
 * circle and clears the background of every other day.
 */
package com.welraria.bjfy.customer.view.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.zd.calendarlibrary.calendarview.MonthView
import com.zd.calendarlibrary.calendarview.CalendarDate

/**
 * 单选日历的月视图：选中的日期为绿色圆底白字
 */
class CustomSingleMonthView(context: Context) : MonthView(context) {

    override fun onBindDay(cell: TextView, day: CalendarDate, selected: Boolean, selectable: Boolean) {
        // The library's styling runs first, so the white text and green circle set below take
        // precedence over it.
        super.onBindDay(cell, day, selected, selectable)
        if (selected) {
            cell.setTextColor(Color.WHITE)
            cell.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#3EB134"))
            }
        } else {
            // Without this reset, a cell drawn as selected would keep its green circle if it were
            // bound again as an unselected day.
            cell.background = null
        }
    }
}
