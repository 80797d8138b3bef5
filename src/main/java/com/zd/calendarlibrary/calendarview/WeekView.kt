/*
 * Builds one centred label per weekday name in a single horizontal row, each given an equal share
 * of the width. onBindWeekDay is the per-cell styling hook.
 */
package com.zd.calendarlibrary.calendarview

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The row of weekday names over the month, Sunday first. Subclasses style each name.
 */
open class WeekView(context: Context) : LinearLayout(context) {

    init {
        "日一二三四五六".forEachIndexed { index, name ->
            val cell = TextView(context).apply {
                text = name.toString()
                gravity = Gravity.CENTER
            }
            // Called from the constructor, so an override runs before the subclass's own
            // properties are initialized and must not rely on them.
            onBindWeekDay(cell, index)
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** dayOfWeek counts from 0 for Sunday. */
    protected open fun onBindWeekDay(cell: TextView, dayOfWeek: Int) {
    }
}
