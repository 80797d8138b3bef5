/*
 * Compares by year, then month, then day, so 2024-12-31 sorts before 2025-01-01. Equality comes
 * from the data class and agrees with this order, which lets CalendarView use both list membership
 * and range checks on the same values.
 */
package com.zd.calendarlibrary.calendarview

import java.io.Serializable

/**
 * A day of the calendar: year, month (1 to 12) and day of the month; days order by date.
 */
data class CalendarDate(val year: Int, val month: Int, val day: Int) : Serializable, Comparable<CalendarDate> {
    override fun compareTo(other: CalendarDate): Int =
        compareValuesBy(this, other, { it.year }, { it.month }, { it.day })
}
