package com.welraria.bjfy.customer.util

import java.util.Calendar

/**
 * 整点时刻列表（"00时00分" .. "23时00分"）
 */
object CalendarUtil {

    fun hoursList(): ArrayList<String> = ArrayList((0..23).map { String.format("%02d时00分", it) })

    /** 当前小时在 [hoursList] 中的下标 */
    fun currentHourIndex(): Int = DateTimeUtils.getCurrentCalendar().get(Calendar.HOUR_OF_DAY)
}
