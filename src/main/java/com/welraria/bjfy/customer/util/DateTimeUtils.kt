/*
 * Time helpers built on the default-locale Calendar, java.time and SimpleDateFormat, with no state
 * of their own. The minute-slot list and the slot-index lookup share one zero-padded "HHmm"
 * encoding, so the index found for the current time points at a position in buildTimeSlots(). The
 * day-offset helpers clone their base Calendar, so the caller's instance is not changed.
 */
package com.welraria.bjfy.customer.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    /**
     * 返回当前时间（本地时区）的 [Calendar]
     */
    fun getCurrentCalendar(): Calendar = Calendar.getInstance()

    /**
     * 获取当前时间的小时和分钟
     */
    fun getCurrentHourMinute(): Pair<Int, Int> {
        val c = getCurrentCalendar()
        return Pair(
            c.get(Calendar.HOUR_OF_DAY),
            c.get(Calendar.MINUTE)
        )
    }

    /**
     * 生成一天内每分钟的时间刻度列表，如 "0000" .. "2359"
     */
    fun buildTimeSlots(): ArrayList<String> {
        // Hours are the outer loop and minutes the inner one, so each slot sits at index h * 60 +
        // m, giving 1440 entries in all.
        val slots = ArrayList<String>()
        for (h in 0..23) {
            val hh = if (h < 10) "0$h" else h.toString()
            for (m in 0..59) {
                val mm = if (m < 10) "0$m" else m.toString()
                slots.add(hh + mm)
            }
        }
        return slots
    }

    /**
     * 根据当前时分在时间刻度列表中查找下标，找不到时返回 0
     */
    fun findCurrentTimeSlotIndex(): Int {
        val (h, m) = getCurrentHourMinute()
        // Builds the same zero-padded key as buildTimeSlots(); at 09:05 the key is "0905" and the
        // match is at index 9 * 60 + 5 = 545.
        val key = (if (h < 10) "0$h" else h.toString()) + (if (m < 10) "0$m" else m.toString())
        val slots = buildTimeSlots()
        var idx = 0
        for (i in slots.indices) {
            // Every slot is exactly four characters, so contains() here matches only the identical
            // slot.
            if (slots[i].contains(key)) { idx = i; break }
        }
        return idx
    }

    /**
     * 在 [base] 基础上偏移 N 天，取当天开始 00:00:00
     */
    fun startOfDayOffset(base: Calendar, offsetDays: Int): Calendar {
        // Cloning leaves the caller's Calendar as it was; add() rolls the month and year over, so
        // offset 1 from 31 December lands on 1 January.
        val c = base.clone() as Calendar
        c.add(Calendar.DAY_OF_MONTH, offsetDays)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c
    }

    /**
     * 在 [base] 基础上偏移 N 天，取当天结束 23:59:59
     */
    fun endOfDayOffset(base: Calendar, offsetDays: Int): Calendar {
        val c = base.clone() as Calendar
        c.add(Calendar.DAY_OF_MONTH, offsetDays)
        c.set(Calendar.HOUR_OF_DAY, 23)
        c.set(Calendar.MINUTE, 59)
        c.set(Calendar.SECOND, 59)
        // Milliseconds are zeroed, so the result is 23:59:59.000, not the last instant of the day.
        c.set(Calendar.MILLISECOND, 0)
        return c
    }

    /**
     * 从毫秒时间戳构造 Calendar（本地时区）
     */
    @SuppressLint("NewApi")
    fun calendarFromMillis(millis: Long): Calendar {
        val c = Calendar.getInstance()
        c.timeInMillis = millis
        return c
    }

    /**
     * 将 "yyyy-MM-dd HH:mm" 格式的日期时间字符串转换为输出格式
     */
    @SuppressLint("NewApi")
    fun formatDateTimeCn(dateTimeString: String?): String {
        return try {
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            // A null or non-matching string throws here and goes to the catch; a valid one comes
            // back in the same pattern.
            val dateTime = LocalDateTime.parse(dateTimeString, inputFormatter)
            dateTime.format(outputFormatter)
        } catch (e: Exception) {
            // 解析失败时返回原字符串，为空时返回空串
            dateTimeString ?: ""
        }
    }

    /**
     * 格式化时间戳为日期字符串，[alternative] 为 false 时使用 yyyy-MM-dd
     */
    fun formatDate(millis: Long, alternative: Boolean): String {
        val df = if (alternative) SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) else SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return df.format(Date(millis))
    }
}
