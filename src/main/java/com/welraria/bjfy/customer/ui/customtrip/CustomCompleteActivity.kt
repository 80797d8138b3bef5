package com.welraria.bjfy.customer.ui.customtrip

import android.os.Bundle
import android.view.View
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.base.BaseViewModel
import com.zd.traveller.suqian.R

/**
 * 包车需求提交完成
 */
class CustomCompleteActivity : BaseActivity<BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_custom_complete

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.btn_go_home).setOnClickListener { finish() }
    }
}
