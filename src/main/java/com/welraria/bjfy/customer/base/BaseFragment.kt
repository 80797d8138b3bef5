package com.welraria.bjfy.customer.base

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * Fragment基类：视图创建后依次调用initView、initData
 */
abstract class BaseFragment<VM : BaseViewModel> : com.zd.corelibrary.base.BaseFragment<VM>() {

    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun initData() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initData()
    }

    fun initToolbar(toolbar: View) {
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar)
    }
}
