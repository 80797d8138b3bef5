/*
 * Shows one vehicle model's details as HTML in a WebView, fetched through the view model by the
 * model id carried in the intent. initView reads that id and wires the error view's retry button.
 * initWebView configures the WebView and then starts the first request. A successful callback
 * stores the result and renders its carInfo HTML, and a failure switches the state view to its
 * error layout. onDestroy tears the WebView down and detaches it from its parent.
 */
package com.welraria.bjfy.customer.ui.customtrip.choose

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.VehicleBean
import com.welraria.bjfy.customer.net.bean.VehicleDetail
import com.welraria.bjfy.customer.ui.customtrip.CustomTripViewModel
import com.welraria.bjfy.customer.view.MultiStateView
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_vehicle_detail.*

class VehicleDetailActivity : BaseActivity<CustomTripViewModel>() {
    // Read on first access; the non-null cast throws if the "vehicle" extra is missing or of
    // another type.
    private val vehicleBean by lazy {
        intent.getSerializableExtra("vehicle") as VehicleBean
    }

    // Null until a request succeeds; showDetail shows the empty state while it is still null.
    private var detail: VehicleDetail? = null

    /**
     * 车辆模型id
     */
    private var modelId = ""

    override fun getLayoutId(): Int = R.layout.activity_vehicle_detail

    // The success callback stores the result before calling showDetail, which reads the field
    // rather than a parameter; failure leaves any earlier detail untouched.
    private fun loadDetail(vehicleId: String) {
        viewModel.loadVehicleDetail(vehicleId, {
            detail = it
            showDetail()
        }, {
            showError()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar(flToolbar)
        setStatusBarLightMode(true)
        // A null modelId becomes "", so the request is still sent, with an empty id.
        modelId = vehicle().modelId ?: ""
        imgBack.setOnClickListener {
            finish()
        }
        // Each safe call means no retry listener is set if the state view, its error view or the
        // button is absent.
        stateView?.getView(MultiStateView.ViewState.ERROR)?.apply {
            findViewById<Button>(R.id.retry)?.setOnClickListener {
                loadDetail(currentModelId())
            }
        }
    }

    override fun initWebView() {
        val webSettings = infomationWebview.settings
        // This static call affects every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        val ua = webSettings.userAgentString
        webSettings.javaScriptEnabled = true
        // Appends " app/PA" to the default agent, so "…Safari/537.36" becomes "…Safari/537.36
        // app/PA".
        webSettings.userAgentString = ua + " app/" + "PA"
        webSettings.setSupportZoom(true)
        // 支持内容重新布局
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        // 设置字符集
        webSettings.defaultTextEncodingName = "utf-8"
        // 加载图片
        webSettings.loadsImagesAutomatically = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setSupportMultipleWindows(false)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.setAllowUniversalAccessFromFileURLs(true)
        webSettings.allowContentAccess = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // This later assignment overrides the true set above, so the WebView ends up with false.
        webSettings.useWideViewPort = false
        infomationWebview.webViewClient = SslTrustWebViewClient()
        infomationWebview.webChromeClient = object : WebChromeClient() {
            // Progress runs 0 to 100; at 100 the bar turns INVISIBLE and still keeps its space in
            // the layout.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                wbac_progress_bar.progress = newProgress
                if (newProgress == 100) {
                    wbac_progress_bar.visibility = View.INVISIBLE
                }
            }
        }
        // Loading starts only once every setting and both clients are in place.
        loadDetail(currentModelId())
    }

    private fun showDetail() {
        if (detail != null) {
            stateView?.setViewState(MultiStateView.ViewState.CONTENT)
            detail?.apply {
                // The margins are 15 dp at the sides and 20 dp at the top and bottom, converted to
                // pixels.
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // Horizontal margin is 15 and vertical is 20, each passed through ConvertUtils.dp2px.
                lp.setMargins(
                    ConvertUtils.dp2px(15f),
                    ConvertUtils.dp2px(20f),
                    ConvertUtils.dp2px(15f),
                    ConvertUtils.dp2px(20f)
                )
                infomationWebview!!.layoutParams = lp
                // With a null base URL, the HTML is loaded from the carInfo string as UTF-8.
                infomationWebview!!.loadDataWithBaseURL(null, carInfo, "text/html", "utf-8", null)
            }
        } else {
            // Reached when the success callback delivers a null detail.
            stateView?.setViewState(MultiStateView.ViewState.EMPTY)
        }
    }

    private fun showError() {
        stateView?.setViewState(MultiStateView.ViewState.ERROR)
    }

    private fun currentModelId() = modelId

    override fun onDestroy() {
        super.onDestroy()
        // The page is blanked and stopped and the chrome client detached before destroy(). Removal
        // from the parent comes last.
        if (infomationWebview != null) {
            infomationWebview!!.clearHistory()
            infomationWebview?.loadUrl("about:blank")
            infomationWebview?.stopLoading()
            infomationWebview?.webChromeClient = null
            infomationWebview?.destroy()
            infomationWebview?.run {
                val parent = this.parent as ViewGroup
                parent.removeView(this)
            }
        }
    }

    // The first call triggers the lazy read of the intent extra.
    private fun vehicle(): VehicleBean {
        return vehicleBean
    }
}
