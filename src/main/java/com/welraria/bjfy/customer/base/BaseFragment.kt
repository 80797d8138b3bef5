/*
 * Splits a fragment's setup into initView and then initData, and adds a toolbar margin helper.
 */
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

    /**
     * Unlike the activity's version this is not final, so an override that skips super loses both
     * calls.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initData()
    }

    /**
     * 标记页面已完成初始化；基类不依此做任何事
     */
    fun setInitialized(initialized: Boolean) {
    }

    fun initToolbar(toolbar: View) {
        // Only adds the margin; the status bar is made transparent by the activity's initToolbar.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar)
    }
}
