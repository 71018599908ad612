/*
 * Shows the web view layout through data binding, then removes all cookies and clears the view's
 * cache, history and form data on each create.
 */
package io.garbebex.webviews.ui.webview

import android.app.Activity
import android.os.Bundle
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import bindings.WebviewBinding
import app.webview2.WebViewValueCallback
import io.garbebex.webviews.R

class WebViewActivity : AppCompatActivity() {
    companion object {
         val DEFAULT = Activity.RESULT_CANCELED
    }
    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var screenBinding : WebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenBinding = DataBindingUtil.setContentView(this, R.layout.webview)
        // 3 selects which action the shared callback runs
        CookieManager.getInstance().removeAllCookies(WebViewValueCallback(this, 3)::onReceiveValue);
        // Passing true also clears disk-cached files, not only the memory cache.
        screenBinding.webView.clearCache(true);
        screenBinding.webView.clearHistory();
        screenBinding.webView.clearFormData();

    }
}
