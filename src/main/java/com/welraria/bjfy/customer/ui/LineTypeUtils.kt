/*
 * Turns a line sub-type code into label text, then turns that text into a background and a colour.
 * The text itself is the key, so the lookups only recognise strings that getLabelText returned.
 */
package com.welraria.bjfy.customer.ui

import android.graphics.Color
import com.zd.traveller.suqian.R

object LineTypeUtils {

    object LabelFormatter {
        private const val NORMAL = "普通班次"
        private const val TEMPORARY = "临时线路"

        /**
         * 标签，空白时不显示
         */
        fun formatLabel(label: String?): String? = label?.trim()?.takeIf { it.isNotEmpty() }

        /**
         * 线路类型的标签：0-普通班次，1-临时线路，其他不显示
         */
        fun getLabelText(lineSubType: String?): String = when (lineSubType) {
            "0" -> NORMAL
            "1" -> TEMPORARY
            else -> ""
        }

        /**
         * Empty or unknown text gives 0, which is no drawable resource.
         */
        fun getLabelBackground(label: String): Int = when (label) {
            NORMAL -> R.drawable.bg_label_normal
            TEMPORARY -> R.drawable.bg_label_temporary
            else -> 0
        }

        /**
         * Unknown text, including the empty label, falls back to black.
         */
        fun getLabelColor(label: String): Int = when (label) {
            NORMAL -> Color.parseColor("#FF3EB134")
            TEMPORARY -> Color.parseColor("#FFFF8A00")
            else -> Color.BLACK
        }
    }
}
