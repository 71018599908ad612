package app.webview.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.common.viewmodel.AppViewModel
import json.JsBridge

/**
 * A screen that shows one web page: subclasses supply the page, its JavaScript bridge and the handling
 * of what the page sends; the base sets up the WebView when the activity is created.
 */
abstract class BaseWebViewActivity : AppCompatActivity() {
    lateinit var webView: WebView

    /** Sets the opening transition; by default the one that applyTransitionAnimation sets (the system one). */
    open fun applyTransition() {
        applyTransitionAnimation()
    }

    /** The same job under the name some screens override. */
    open fun applyTransitionAnimation() {}

    abstract fun getAppViewModel(): AppViewModel

    /** Called more than once; returning the same instance keeps the observed messages tied to the registered bridge. */
    abstract fun getJsBridge(): JsBridge

    abstract fun onJsEvent(event: Any?)

    abstract fun getWebUrl(): String

    /** A page link to this url closes the screen. */
    open fun isBackPressUrl(url: String): Boolean = false

    /** Returns true when the subclass handled the link itself, so the WebView does not load it. */
    open fun handleUrl(view: WebView, webUrl: String): Boolean = false

    /** True when the url has the scheme, host and port of the page from getWebUrl. */
    private fun isSameOrigin(url: Uri): Boolean {
        val start = Uri.parse(getWebUrl())
        return url.scheme == start.scheme && url.host == start.host && url.port == start.port
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTransition()
        webView = WebView(this)
        setContentView(webView)
        getJsBridge().messages.observe(this) { onJsEvent(it) }
        webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Page scripts reach the bridge as window.JSBridge, as in WebViewFragment.
            addJavascriptInterface(getJsBridge(), "JSBridge")
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    if (isBackPressUrl(url)) {
                        finish()
                        return true
                    }
                    if (handleUrl(view, url)) return true
                    // Only pages of the starting origin load here, where the bridge is reachable;
                    // a page of another site opens outside the app.
                    if (!request.isForMainFrame || isSameOrigin(request.url)) return false
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, request.url)) }
                    return true
                }
            }
            loadUrl(getWebUrl())
        }
    }
}
