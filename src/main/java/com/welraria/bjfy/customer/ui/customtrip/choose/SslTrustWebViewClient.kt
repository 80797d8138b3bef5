/*
 * A WebView client that cancels any load whose SSL check fails and leaves every URL navigation to
 * the WebView itself.
 */
package com.welraria.bjfy.customer.ui.customtrip.choose

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

class SslTrustWebViewClient : WebViewClient() {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }
}
