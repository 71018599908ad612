package webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view whose HTML5 videos can go full screen: its chrome client hooks a video's end through
 * the "_VideoEnabledWebView" script bridge, which the bridge helper adds to it once.
 */
open class WebViewBridgeHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr)
