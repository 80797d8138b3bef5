package com.welraria.bjfy.customer.util

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zd.corelibrary.ext.dp2px
import java.util.Calendar

/**
 * 底部日期时间选择：按类型列表显示年(0)、月(1)、日(2)、时(3)、分(4)滚轮，只能在最小和最大时间之间选择，
 * 确认时回传所选时间的毫秒数
 */
class CardDatePickerDialog private constructor(context: Context, private val options: Builder) :
    BottomSheetDialog(context) {

    class Builder(internal val context: Context) {
        internal var title: String? = null
        internal var types: List<Int> = listOf(0, 1, 2, 3, 4)
        internal var minTime = 0L
        internal var maxTime = Calendar.getInstance().apply { add(Calendar.YEAR, 100) }.timeInMillis
        internal var defaultTime = System.currentTimeMillis()
        internal var themeColor = Color.BLACK
        internal var displayWeek = false
        internal var backToday = false
        internal var selectText = ""
        internal var onSelect: ((Long) -> Unit)? = null
        internal var cancelText = ""
        internal var onCancel: (() -> Unit)? = null

        fun setPickerTitle(title: String) = apply { this.title = title }

        fun setTypeList(types: MutableList<Int>) = apply { this.types = types.distinct().sorted() }

        /** The sheet has a single layout, so this style option has no effect. */
        fun setMiddleTimeType(type: Int) = this

        /** The sheet shows no month grid, so this option has no effect. */
        fun setIsSixWeek(isSixWeek: Boolean) = this

        fun setYearMax(millis: Long) = apply { maxTime = millis }

        fun setYearTextColor(@ColorInt color: Int) = apply { themeColor = color }

        /** The wheels keep the platform's text size, so this option has no effect. */
        fun setMonthTextSize(size: Int) = this

        fun setYearMin(millis: Long) = apply { minTime = millis }

        fun setCurYearSelect(millis: Long) = apply { defaultTime = millis }

        /** The sheet shows no month detail, so this option has no effect. */
        fun setIsCurrentYearShowMonthDetail(show: Boolean) = this

        /** The day wheel shows the day of the week too. */
        fun setDisplayWeek(display: Boolean) = apply { displayWeek = display }

        /** A button that moves the wheels to now. */
        fun showBackToday(show: Boolean) = apply { backToday = show }

        fun setOnSelectListener(text: String, listener: (Long) -> Unit) = apply {
            selectText = text
            onSelect = listener
        }

        fun setOnCancelListener(text: String, listener: () -> Unit) = apply {
            cancelText = text
            onCancel = listener
        }

        fun build() = CardDatePickerDialog(context, this)
    }

    private val selected = Calendar.getInstance()
    private val min = Calendar.getInstance().apply { timeInMillis = options.minTime }
    private val max = Calendar.getInstance().apply { timeInMillis = options.maxTime }
    private val wheels = LinkedHashMap<Int, NumberPicker>()

    init {
        selected.timeInMillis = options.defaultTime
        clamp()
        val pad = context.dp2px(16f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(context).apply {
            text = options.title
            textSize = 17f
            gravity = Gravity.CENTER
            setTextColor(options.themeColor)
        })
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        options.types.filter { it in FIELDS.indices }.forEach { type ->
            val wheel = NumberPicker(context)
            wheel.setOnValueChangedListener { _, _, value -> pick(type, value) }
            wheels[type] = wheel
            row.addView(wheel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(row)
        val buttons = LinearLayout(context)
        buttons.addView(button(options.cancelText, Color.GRAY) {
            options.onCancel?.invoke()
            dismiss()
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        if (options.backToday) {
            buttons.addView(button("今天", options.themeColor) {
                selected.timeInMillis = System.currentTimeMillis()
                clamp()
                refresh()
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        buttons.addView(button(options.selectText, options.themeColor) {
            options.onSelect?.invoke(selected.timeInMillis)
            dismiss()
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
        refresh()
    }

    private fun button(label: String, color: Int, click: () -> Unit) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        setTextColor(color)
        val pad = context.dp2px(12f)
        setPadding(pad, pad, pad, pad)
        setOnClickListener { click() }
    }

    private fun clamp() {
        selected.timeInMillis = selected.timeInMillis.coerceIn(min.timeInMillis, max.timeInMillis)
    }

    /** A new year or month keeps the day, or the month's last day when it has fewer. */
    private fun pick(type: Int, value: Int) {
        val day = selected.get(Calendar.DAY_OF_MONTH)
        if (type < 2) selected.set(Calendar.DAY_OF_MONTH, 1)
        selected.set(FIELDS[type], value)
        if (type < 2) selected.set(Calendar.DAY_OF_MONTH, minOf(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)))
        clamp()
        refresh()
    }

    /** Each wheel offers what lies between the minimum and maximum, given the wheels before it. */
    private fun refresh() {
        wheels.forEach { (type, wheel) ->
            val field = FIELDS[type]
            val higher = FIELDS.take(type)
            var low = selected.getActualMinimum(field)
            var high = selected.getActualMaximum(field)
            if (higher.all { selected.get(it) == min.get(it) }) low = maxOf(low, min.get(field))
            if (higher.all { selected.get(it) == max.get(it) }) high = minOf(high, max.get(field))
            wheel.displayedValues = null
            wheel.minValue = low
            wheel.maxValue = high
            wheel.displayedValues = (low..high).map { label(type, it) }.toTypedArray()
            wheel.value = selected.get(field)
        }
    }

    private fun label(type: Int, value: Int): String {
        val shown = if (type == 1) value + 1 else value
        val text = if (type == 0) "$shown" else String.format("%02d", shown)
        if (type != 2 || !options.displayWeek) return text + UNITS[type]
        val day = (selected.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, value) }
        return text + UNITS[type] + " 周" + "日一二三四五六"[day.get(Calendar.DAY_OF_WEEK) - 1]
    }

    companion object {
        private val FIELDS = listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
        private val UNITS = listOf("年", "月", "日", "时", "分")

        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
