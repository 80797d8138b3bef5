/*
 * Shows one news item identified by the "messageId" intent extra. initWebView configures the
 * WebView and then starts loadData. The view model reports the result: a success stores the list
 * and showContent renders its first item, while a failure or an empty list switches the
 * MultiStateView to the error or empty state. The retry button in the error view runs loadData
 * again. onDestroy tears the WebView down and removes it from its parent.
 */
package com.welraria.bjfy.customer.ui.home.auto

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.AutoInfo
import com.welraria.bjfy.customer.view.MultiStateView
import com.zd.corelibrary.ext.stringExtra
import com.zd.corelibrary.ext.bindText
import com.zd.traveller.suqian.R
import kotlin.Lazy
import kotlinx.android.synthetic.main.activity_auto_info.*

/**
 * 最新资讯详情
 */
class AutoInfoActivity : BaseActivity<AutoInfoViewModel>() {
    // The extra is read on the first getMessageId call, which the first loadData makes, and is
    // cached after that.
    private val messageIdLazy: Lazy<String> =
        lazy { intent.stringExtra("messageId") }
    // Replaced only when a request returns a non-null list. A null result leaves the previous list
    // in place for showContent.
    private var autoInfos: ArrayList<AutoInfo> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_auto_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar(flToolbar)
        setStatusBarLightMode(true)

        imgBack.setOnClickListener {
            onBackClick(it)
        }
        // The retry button lives inside the error state's view. If stateView or the button is
        // absent, no listener is attached.
        stateView?.getView(MultiStateView.ViewState.ERROR)?.findViewById<Button>(R.id.retry)?.let {
            it.setOnClickListener {
                onRetryClick(it)
            }
        }
    }

    override fun initWebView() {
        val settings: WebSettings = autoWebview.settings
        WebView.setWebContentsDebuggingEnabled(false)
        // Keeps the stock user agent and appends " app/PA" to it.
        val sourceUserAgent = settings.userAgentString
        settings.javaScriptEnabled = true
        settings.userAgentString = "$sourceUserAgent app/PA"
        //设置支持缩放
        settings.setSupportZoom(true)
        /*
          将图片调整到适合WebView的大小
         */settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.defaultTextEncodingName = "utf-8"
        settings.loadsImagesAutomatically = true
        settings.setGeolocationEnabled(true)
        settings.setSupportMultipleWindows(false)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setAllowFileAccess(false)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setAllowContentAccess(true)
        settings.setBuiltInZoomControls(true)
        settings.setDisplayZoomControls(false)
        settings.setUseWideViewPort(false)
        settings.setSavePassword(false)
        autoWebview.setWebViewClient(AutoWebViewClient())
        //检测网页的加载进度
        autoWebview.setWebChromeClient(object : WebChromeClient() {
            /**
             * 检测网页的加载进度
             */
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar tracks load progress and is hidden at 100. Nothing in this class shows
                // it again.
                wbac_progress_bar.progress = newProgress
                if (newProgress == 100) {
                    wbac_progress_bar.visibility = View.INVISIBLE
                }
            }
        })
        // Data is requested only after the WebView settings are applied, so any URL or HTML loaded
        // later uses them.
        loadData()
    }


    private fun loadData() {
        // Success and failure both end in a state change: content or empty through showContent,
        // error through showError.
        viewModel.loadAutoInfo(getMessageId(), onSuccess = {
            it?.run {
                autoInfos = this
            }
            showContent()
        }, onFailed = {
            showError()
        })
    }

    /**
     * 页面返回事件
     */
    fun onBackClick(view: View) {
        finish()
    }


    /**
     * 重新加载
     */
    fun onRetryClick(view: View) {
        loadData()
    }

    // A nested class rather than an inner one, so it holds no reference to the activity. After
    // every finished page it runs script that sets the body's webkitTextSizeAdjust to 98%.
    private class AutoWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val changeFontSize = "document.getElementsByTagName('body')[0].style.webkitTextSizeAdjust='98%'"
            view?.loadUrl("javascript:$changeFontSize")
        }

    }

    private fun showContent() {
        // Only the first AutoInfo in the list is displayed. Any further items are ignored.
        if (autoInfos.isNotEmpty()) {
            stateView?.viewState = MultiStateView.ViewState.CONTENT
            val info: AutoInfo = autoInfos[0]
            autoTitle.bindText(info.messageTitle)
            autoTime.bindText(info.publishTime)
            // A showType of "1" loads messageUrl as a full page and hides autoLl. Any other value,
            // null included, renders messageContent as inline HTML. For example, at a density of 3
            // the 15dp side margins become 45px and the 10dp top and bottom margins become 30px.
            if (info.showType == "1") {
                autoLl.visibility = View.GONE
                autoWebview.loadUrl(info.messageUrl)
            } else {
                autoLl.visibility = View.VISIBLE
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                params.setMargins(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(10f)) //4个参数按顺序分别是左上右下
                autoWebview.layoutParams = params
                // With a null base URL, relative links and resources in the HTML have no origin to
                // resolve against.
                autoWebview.loadDataWithBaseURL(null, info.messageContent, "text/html", "utf-8", null)
            }
        } else {
            stateView?.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    private fun showError() {
        stateView?.viewState = MultiStateView.ViewState.ERROR
    }

    fun getMessageId(): String {
        return messageIdLazy.value
    }

    override fun onDestroy() {
        super.onDestroy()
        // History is cleared and the page is swapped for about:blank before loading stops. The
        // chrome client is detached before destroy, and the view is then removed from its parent.
        autoWebview?.let {
            it.clearHistory()
            it.loadUrl("about:blank")
            it.stopLoading()
            it.webChromeClient = null
            it.destroy()
            (it.parent as ViewGroup).removeView(it)
        }
    }
}
