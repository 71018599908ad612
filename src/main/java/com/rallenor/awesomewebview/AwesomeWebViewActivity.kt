package com.rallenor.awesomewebview

import io.garbebex.app.R
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dispatch4.CallbackRunnable
import app.webclient.AnimationListener
import app.webclient.FullscreenChromeClient
import app.webclient.LongClickListener
import app.webclient.RoutingWebViewClient
import app.webclient.TouchListener
import webview.WebViewBridgeHost

/**
 * Shows the page an AwesomeWebView.Builder launched (the "builder" extra; its eventName is the
 * URL). The web clients read this activity's fields: [b_2] is the builder's key that every
 * broadcast carries, [g1] the web view, [B1] the handler they post to, and the flags below decide
 * what the page may do.
 */
open class AwesomeWebViewActivity : AppCompatActivity() {

    // The builder's key; broadcasts for this page go to the listeners registered under it.
    @JvmField
    var b_2: Int = 0

    // The page title replaces the title text when a page finishes.
    @JvmField
    var w = true

    // Whether the back (l) and forward (m) buttons may show once there is history.
    @JvmField
    var l = true

    @JvmField
    var m = true

    // Right-to-left layouts swap which button follows back and which follows forward.
    @JvmField
    var c = false

    // Unknown URL schemes are handed to another app.
    @JvmField
    var O0 = true

    // Pages may ask for files; the pending chooser callback waits in T0.
    @JvmField
    var B0 = true

    @JvmField
    var T0: ValueCallback<Array<Uri>>? = null

    // Pages may capture audio (R0) or video (Q0); without it such requests are denied. GUESS: off.
    @JvmField
    var R0 = false

    @JvmField
    var Q0 = false

    // A long press on an image offers one item, the string x0, to save it.
    @JvmField
    var w0 = true

    @JvmField
    var x0: Int = R.string.text_save

    lateinit var a1: TextView
    lateinit var b1: TextView
    lateinit var d1: ImageButton
    lateinit var e1: ImageButton

    // lateinit fields are public, so the Java web clients read them directly.
    lateinit var g1: WebView
    lateinit var l1: ProgressBar

    // The cover shown while the first page loads; AnimationListener kind 0 removes it after D fades it.
    lateinit var m1: View

    // The web clients post 1 (a short tap on the page) and 2 (a navigation or a file chooser).
    @JvmField
    val B1 = Handler(Looper.getMainLooper())

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_awesome_web_view)
        val builder = intent.getSerializableExtra("builder") as AwesomeWebView.Builder?
        b_2 = builder?.key ?: 0
        c = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        a1 = findViewById(R.id.awv_title)
        b1 = findViewById(R.id.awv_url)
        d1 = findViewById(R.id.awv_back)
        e1 = findViewById(R.id.awv_forward)
        l1 = findViewById(R.id.awv_progress)
        m1 = findViewById(R.id.awv_loading)
        val webView: WebView = findViewById(R.id.awv_web_view)
        g1 = webView
        // A builder that asks for no loading cover hides it at once.
        if (builder?.showLoading == false) m1.visibility = View.GONE

        findViewById<View>(R.id.awv_close).setOnClickListener { finish() }
        // With c set, d1 follows forward and e1 follows back (RoutingWebViewClient enables them so).
        d1.setOnClickListener { if (c) webView.goForward() else webView.goBack() }
        e1.setOnClickListener { if (c) webView.goBack() else webView.goForward() }

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.cacheMode =
            if (builder?.cacheEnabled == false) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT
        webView.webViewClient = RoutingWebViewClient(this, 0)
        webView.webChromeClient = FullscreenChromeClient(
            this,
            findViewById(R.id.awv_content),
            findViewById<ViewGroup>(R.id.awv_video),
            null,
            webView as? WebViewBridgeHost
        )
        webView.setOnTouchListener(TouchListener(this))
        webView.setOnLongClickListener(LongClickListener(this))
        builder?.eventName?.let { webView.loadUrl(it) }
    }

    /**
     * Fades out the loading cover once a page has finished; AnimationListener kind 0 then removes
     * it from the layout.
     */
    fun D() {
        val cover = m1
        if (cover.visibility != View.VISIBLE) return
        val fade = AlphaAnimation(1f, 0f)
        fade.duration = 300
        fade.setAnimationListener(AnimationListener(this, 0))
        cover.startAnimation(fade)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::g1.isInitialized && g1.canGoBack()) {
            g1.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        B1.removeCallbacksAndMessages(null)
        // An unanswered file chooser gets null, as the chrome client does with one it replaces.
        T0?.onReceiveValue(null)
        T0 = null
        if (::g1.isInitialized) {
            (g1.parent as ViewGroup?)?.removeView(g1)
            // CallbackRunnable kind 1 destroys the detached web view.
            B1.post(CallbackRunnable(this, 1))
        }
        super.onDestroy()
    }
}
