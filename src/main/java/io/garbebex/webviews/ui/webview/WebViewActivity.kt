package io.garbebex.webviews.ui.webview

import android.app.Activity
import android.os.Bundle
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import databinding.WebViewBinding
import app.webview2.WebViewValueCallback
import io.garbebex.webviews.R

class WebViewActivity : AppCompatActivity() {
    companion object {
         val DEFAULT = Activity.RESULT_CANCELED
    }
    private lateinit var screenBinding : WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the clears below touch its webView.
        screenBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // 3 selects which action the shared callback runs
        CookieManager.getInstance().removeAllCookies(WebViewValueCallback(this, 3));
        // Cookie removal above finishes asynchronously, and these clears run without waiting for
        // it. true also deletes disk-cached files.
        screenBinding.webView.clearCache(true);
        screenBinding.webView.clearHistory();
        screenBinding.webView.clearFormData();

    }
}
