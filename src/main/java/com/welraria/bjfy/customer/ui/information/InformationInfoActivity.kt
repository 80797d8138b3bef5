/*
 * Shows one news item fetched by id. initView wires the back button and a retry button on the
 * error view; initWebView configures infomationWebview and then starts the first request through
 * InformationInfoViewModel. The success callback stores the result in information, and
 * showInformation renders it either as inline HTML or as a URL loaded in the WebView. A null
 * result switches stateView to EMPTY and a failure switches it to ERROR, whose retry repeats the
 * same request.
 */
package com.welraria.bjfy.customer.ui.information

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.Information
import com.welraria.bjfy.customer.ui.customtrip.choose.SslTrustWebViewClient
import com.welraria.bjfy.customer.view.MultiStateView
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.stringExtra
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_information_info.*

class InformationInfoActivity : BaseActivity<InformationInfoViewModel>() {

    // Read from the launching intent on first access, which is the first loadInformation call;
    // every retry reuses the same id.
    private val newsId: String by lazy { intent.stringExtra("newsId") }

    // Holds the last result delivered by the success callback; showInformation renders from it and
    // treats null as an empty response.
    private var information: Information? = null

    override fun getLayoutId(): Int = R.layout.activity_information_info

    override fun initView(savedInstanceState: Bundle?) {

        initToolbar(flToolbar)
        setStatusBarLightMode(true)

        imgBack.setOnClickListener { finish() }

        stateView?.apply {
            getView(MultiStateView.ViewState.ERROR)
                ?.findViewById<Button>(R.id.retry)
                ?.setOnClickListener { loadInformation() }
        }
    }

    override fun initWebView() {
        val webSettings = infomationWebview.settings
        // Infix and binds tighter than !=, so this checks whether the debuggable bit is set in the
        // application flags.
        WebView.setWebContentsDebuggingEnabled(0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)//debug浏览器，仅调试包
        val userAgent = webSettings.userAgentString
        webSettings.javaScriptEnabled = true
        webSettings.userAgentString = "$userAgent app/PA"
        webSettings.setSupportZoom(true)//启用缩放
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.loadsImagesAutomatically = true //自动加载图片
        webSettings.setGeolocationEnabled(true)
        webSettings.setSupportMultipleWindows(false)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowContentAccess = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // This comes after the earlier useWideViewPort = true, so the wide viewport ends up
        // disabled.
        webSettings.useWideViewPort = false//不缩放上屏
        infomationWebview.webViewClient = SslTrustWebViewClient()
        infomationWebview.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                wbac_progress_bar.progress = newProgress
                if (newProgress == 100) {
                    wbac_progress_bar.visibility = View.INVISIBLE

                }
            }
        }
        // The first fetch starts only after the settings and both clients are in place, so the
        // loaded content is rendered with them.
        loadInformation()
    }

    // Shared by the first load and the error view's retry button. A successful response is stored
    // in information before it is rendered; a failed one only switches to the error state.
    private fun loadInformation() =
        viewModel.requestInformation(newsId,
                {
                    information = it
                    showInformation()
                },
                {
                    showErrorState()
                })

    private fun showInformation() =
        if (information != null) {
            stateView?.setViewState(MultiStateView.ViewState.CONTENT)
            information?.apply {
                infomationTitle.bindText(newsTitle)
                // Shows the first 11 characters; a non-null publishTime shorter than 11 throws,
                // null passes through to bindText.
                infomationTime.bindText(publishTime?.substring(0, 11))
                infomationSource.bindText(contentSource)
                // Any reprintSign other than "0", including null, selects the second label.
                infomationReprintSign.bindText(if (reprintSign == "0") "原创" else "转载")
                // For type 0, newsContent is loaded as an HTML string with 15dp side and 10dp top
                // and bottom margins, and infomationRl is shown. For any other type, newsContent
                // is passed to loadUrl and infomationRl is hidden.
                if (type == 0) {
                    infomationRl.visibility = View.VISIBLE
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutParams.setMargins(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(10f))
                    infomationWebview.layoutParams = layoutParams
                    infomationWebview.loadDataWithBaseURL(null, newsContent, "text/html", "utf-8", null)
                } else {
                    infomationRl.visibility = View.GONE
                    infomationWebview.loadUrl(newsContent)
                }
            }
        } else {
            stateView?.setViewState(MultiStateView.ViewState.EMPTY)
        }

    private fun showErrorState() = stateView?.setViewState(MultiStateView.ViewState.ERROR)

    // Switches to a blank page and stops loading, then detaches the chrome client and destroys the
    // WebView before removing it from its parent layout.
    override fun onDestroy() {
        super.onDestroy()
        if (infomationWebview != null) {
            infomationWebview.clearHistory()
            infomationWebview.loadUrl("about:blank")
            infomationWebview.stopLoading()
            infomationWebview.setWebChromeClient(null)
            infomationWebview.destroy()
            val parent = infomationWebview.parent as ViewGroup
            parent.removeView(infomationWebview)
        }
    }

}
