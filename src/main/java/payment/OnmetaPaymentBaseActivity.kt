package payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.common.viewmodel.AppViewModel
import bridge.JsBridge

/**
 * A payment screen that shows the payment provider's page in a WebView: the subclass supplies its view model and
 * the page's JavaScript bridge, handles what the page sends, and hands over the page's url through loadPayment
 * once it is known.
 */
abstract class OnmetaPaymentBaseActivity : AppCompatActivity() {
    abstract val viewModel: AppViewModel

    abstract val jsBridge: JsBridge

    lateinit var webView: WebView

    abstract fun onBridgeEvent(event: Any)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        // Page scripts reach the bridge as window.JSBridge, as on the other web screens.
        webView.addJavascriptInterface(jsBridge, "JSBridge")
        jsBridge.messages.observe(this) { event -> if (event != null) onBridgeEvent(event) }
    }

    /** Opens the payment page. */
    fun loadPayment(url: String) {
        webView.loadUrl(url)
    }
}
