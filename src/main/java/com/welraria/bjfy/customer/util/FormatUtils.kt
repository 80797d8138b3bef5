/*
 * Stateless string formatters for display: masked name and ID, cent amounts, placeholder text,
 * timestamps and dotted version numbers. Several of them map null or empty input to the "--"
 * placeholder.
 */
package com.welraria.bjfy.customer.util

import android.text.format.DateFormat
import com.blankj.utilcode.util.NumberUtils

object FormatUtils {

    /**
     * 格式化姓名与证件号（取后4位）
     */
    fun formatNameAndId(name: String?, id: String?): String {
        return when {
            name.isNullOrEmpty() && id.isNullOrEmpty() -> "--"
            // A null id counts as length 0. An id of four characters or fewer is shown whole in
            // ASCII brackets, and a longer one as its last four in full-width brackets: name "A"
            // with id "12345678" gives "A（5678）".
            id?.length ?: 0 <= 4 -> "${name.orEmpty()}(${id.orEmpty()})"
            else -> "${name.orEmpty()}（${id?.subSequence(id.length - 4 until id.length)}）"
        }
    }

    /**
     * 分为单位的金额转元字符串，保留两位
     */
    fun formatAmount(amount: Any?): String {
        if (amount == null) return "--"
        return try {
            // Any other type, Long included, becomes 0.0, and a non-numeric String throws and
            // yields "--". For example, 12345 cents prints as 123.45.
            val value = when (amount) {
                is String -> amount.toDouble()
                is Int -> amount.toDouble()
                is Double -> amount
                is Float -> amount.toDouble()
                else -> 0.0
            }
            NumberUtils.format(value / 100.0, 2)
        } catch (_: Exception) {
            "--"
        }
    }

    /**
     * 文本为空时返回替代文本
     */
    fun orDefault(text: CharSequence?, replaceWith: CharSequence = "--"): CharSequence {
        return if (text.isNullOrEmpty()) replaceWith else text
    }

    /**
     * 按指定格式格式化毫秒时间戳
     */
    fun formatTime(millis: Long, format: String): String {
        return DateFormat.format(format, millis).toString()
    }

    /**
     * 将以 "." 分隔的版本号转换为数值，每段占 10 位；无内容时返回 -1
     */
    fun versionToLong(version: String): Long {
        val parts = version.split(".").toTypedArray()
        if (parts.isEmpty()) {
            return -1L
        }
        var result = 0L
        for (i in parts.indices) {
            // Each segment is shifted 10 bits for every segment after it, so "1.2.3" gives (1 shl
            // 20) + (2 shl 10) + 3 = 1050627. A non-numeric segment makes toLong() throw.
            result += parts[i].toLong() shl ((parts.size - i - 1) * 10)
        }
        return result
    }

}
