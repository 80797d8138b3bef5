/*
 * Rebuilds the whole grid on every show call. Blank cells stand for the weekdays before the 1st,
 * then one cell follows per day. The caller's state function supplies each day's selected flag,
 * selectable flag and label. A tapped day cell passes its CalendarDate to onDayClick, and
 * onBindDay is the styling hook that subclasses override.
 */
package com.zd.calendarlibrary.calendarview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar

/**
 * The days of one month in rows of weeks, Sunday first; each day is a cell that reports a tap.
 * Subclasses style the cells.
 */
open class MonthView(context: Context) : LinearLayout(context) {

    /**
     * Does nothing until CalendarView assigns its handler.
     */
    internal var onDayClick: (CalendarDate) -> Unit = {}

    init {
        orientation = VERTICAL
    }

    internal fun show(year: Int, month: Int, state: (CalendarDate) -> DayState) {
        removeAllViews()
        val first = Calendar.getInstance().apply {
            // clear drops the current time and every field, so the Calendar holds exactly the 1st
            // of the month. Calendar months count from 0, hence month - 1.
            clear()
            set(year, month - 1, 1)
        }
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so blanks ranges from 0 to 6, matching
        // the Sunday-first week row.
        val blanks = first.get(Calendar.DAY_OF_WEEK) - 1
        val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        // 44 dp converted to pixels and truncated, for example 132 at density 3.
        val height = (44 * resources.displayMetrics.density).toInt()
        var row = LinearLayout(context)
        // Rounds up to whole weeks. A 31-day month starting on a Wednesday has 3 blanks, and (3 +
        // 31 + 6) / 7 * 7 = 35 cells, which makes five rows.
        for (cell in 0 until (blanks + days + 6) / 7 * 7) {
            if (cell % 7 == 0) {
                row = LinearLayout(context)
                addView(row)
            }
            val view = TextView(context).apply { gravity = Gravity.CENTER }
            // Cells outside 1..days stay blank, with no text, tag or click listener.
            val dayOfMonth = cell - blanks + 1
            if (dayOfMonth in 1..days) {
                val day = CalendarDate(year, month, dayOfMonth)
                val dayState = state(day)
                view.tag = day
                view.text = listOfNotNull(dayOfMonth.toString(), dayState.label).joinToString("\n")
                view.setOnClickListener { onDayClick(day) }
                onBindDay(view, day, dayState.selected, dayState.selectable)
            }
            // A width of 0 with weight 1 shares each row evenly among its seven cells.
            row.addView(view, LayoutParams(0, height, 1f))
        }
    }

    /** Selectable days are dark, the others grey; a selected day is bold. */
    protected open fun onBindDay(cell: TextView, day: CalendarDate, selected: Boolean, selectable: Boolean) {
        cell.isSelected = selected
        cell.setTextColor(if (selectable) Color.DKGRAY else Color.LTGRAY)
        cell.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}

internal class DayState(val selected: Boolean, val selectable: Boolean, val label: String?)
