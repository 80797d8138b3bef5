// Stand-in for DSBridge's DWebView: the code uses it only as a WebView.
package wendu.dsbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Adds no JavaScript bridge, unlike DSBridge's DWebView.
 */
open class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
