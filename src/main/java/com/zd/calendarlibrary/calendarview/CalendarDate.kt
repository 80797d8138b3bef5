package com.zd.calendarlibrary.calendarview

/**
 * The calendar's day under its readable name.
 */
typealias CalendarDate = b
