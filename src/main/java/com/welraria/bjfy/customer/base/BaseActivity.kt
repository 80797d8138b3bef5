/*
 * Fixes the order in which an activity builds itself, and adds status bar helpers and an
 * AutoDispose scope shared by the app's screens.
 */
package com.welraria.bjfy.customer.base

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * 页面基类：布局和ViewModel就绪后依次调用initView、initWebView、initData、initNfcAdapter、initListener
 */
abstract class BaseActivity<VM : BaseViewModel> : com.zd.corelibrary.base.BaseActivity<VM>() {

    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun initWebView() {
    }

    open fun initData() {
    }

    override fun initListener() {
    }

    /** NFC screens set up their adapter here; it may handle a tag in the launch intent. */
    open fun initNfcAdapter() {
    }

    /**
     * Final, so subclasses cannot reorder the steps. initNfcAdapter runs last, after views and
     * data are ready, so a tag handled from the launch intent finds them in place.
     */
    final override fun initData(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initWebView()
        initData()
        initNfcAdapter()
    }

    /**
     * 沉浸式状态栏，标题栏让出状态栏的高度
     */
    fun initToolbar(toolbar: View) {
        // The transparent bar must come with the margin, or the toolbar would be drawn under the
        // status bar.
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar)
    }

    fun setStatusBarLightMode(lightMode: Boolean) {
        BarUtils.setStatusBarLightMode(this, lightMode)
    }

    /** 全屏：隐藏状态栏 */
    fun setFullScreen(fullScreen: Boolean) {
        // The argument is inverted: true hides the status bar.
        BarUtils.setStatusBarVisibility(this, !fullScreen)
    }

    /** 订阅随页面结束而取消（AutoDispose） */
    fun scopeProvider(): ScopeProvider = AndroidLifecycleScopeProvider.from(this)

    /**
     * 是否允许侧滑返回；本应用不提供侧滑返回手势
     */
    fun setSlideable(slideable: Boolean) {
    }
}
