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

    /**
     * 页面是否已完成初始化；只记录设置
     */
    var initialized = false
        private set

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    fun initToolbar(toolbar: View) {
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar)
    }
}
