package com.welraria.bjfy.customer.ui

object LineTypeUtils {

    object LabelFormatter {
        /**
         * 标签，空白时不显示
         */
        fun formatLabel(label: String?): String? = label?.trim()?.takeIf { it.isNotEmpty() }
    }
}
