/*
 * A plain activity that gets its own layout and title and adds no data loading or listeners.
 */
package com.welraria.bjfy.customer.ui.customtrip

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

/**
 * 包车需求提交完成
 */
class CustomCompleteActivity : PlainActivity<BaseViewModel>(R.string.title_custom_complete) {

    override fun getLayoutId() = R.layout.activity_custom_complete
}
