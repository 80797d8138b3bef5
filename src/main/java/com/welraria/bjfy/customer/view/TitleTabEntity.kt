package com.welraria.bjfy.customer.view

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 只有标题的标签
 */
class TitleTabEntity(private val title: String) : CustomTabEntity {
    override fun getTabTitle() = title
}
