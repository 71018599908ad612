/*
 * Routes a received WebView value by callbackType. Types 0, 1 and 2 pass it as a String to a
 * function target; any other type treats the target as a WebViewActivity and loads its URL.
 */
package app.webview2

import app.webclient.RoutingWebViewClient
import android.webkit.ValueCallback
import io.garbebex.webviews.ui.webview.WebViewActivity

class WebViewValueCallback(
    val target: Any,
    val callbackType: Int,
) : ValueCallback<Any?> {

    override fun onReceiveValue(receivedValue: Any?) {
        when (callbackType) {

            0, 1, 2 -> {
                // A null or non-String value makes this cast throw.
                val value = receivedValue as String
                (target as (Any?) -> Any?).invoke(value)
            }
            else -> {
                // Loads the URL passed to the activity once the value arrives
                val activity = target as WebViewActivity
                val url = activity.intent.getStringExtra("EXTRA_URL")
                // Without an EXTRA_URL extra the WebView is left untouched.
                if (url != null) {
                    activity.screenBinding.webView.settings.javaScriptEnabled = true
                    activity.screenBinding.webView.setWebViewClient(RoutingWebViewClient(activity, 4))
                    activity.screenBinding.webView.loadUrl(url)
                }
            }
        }
    }

}
