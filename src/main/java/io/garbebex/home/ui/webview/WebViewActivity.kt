/*
 * Shows a web page under a toolbar, taking the link from the launching intent's extras. onCreate
 * builds the final address: when ARG_APPEND_TOKEN is set, it first signs the link, then adds app
 * parameters and loads the result. An empty link closes the screen at once. The back key moves
 * through web history only when ARG_SHOW_BACK is set.
 */
package io.garbebex.home.ui.webview

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import app.base3.BaseDataBindingActivity
import app.base3.DefaultScreenTransition
import diamond.web.ProgressChromeClient
import app.home.databinding.WebViewBindingBase
import org.koin.android.ext.android.get
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.AppViewModelFactory
import transition.ScreenTransition
import auth.UrlTokenSigner
import app.network.AppUrlDecorator
import app.webclient.RoutingWebViewClient

class WebViewActivity : BaseDataBindingActivity<WebViewBindingBase>(2131558465) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun getScreenTransition(): ScreenTransition = DefaultScreenTransition

    /**
     * Created on first access without locking, and also serves as the screen's event source.
     */
    private val presenter: AppViewModelFactory by lazy(LazyThreadSafetyMode.NONE) { AppViewModelFactory(application) }
    override val eventSource: AppViewModel get() = presenter

    /**
     * Both helpers are resolved from Koin on first use, and the synchronized lazy resolves each
     * one only once.
     */
    private val urlBuilder: AppUrlDecorator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private val tokenAppender: UrlTokenSigner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fullUrl = if (intent.getBooleanExtra("ARG_APPEND_TOKEN", false)) {
            // A missing urlLink becomes an empty string, which makes the check below close the
            // screen.
            val url = intent.getStringExtra("urlLink").orEmpty()
            // Falls back to the plain link when the token cannot be appended
            try {
                tokenAppender.signUrl(Uri.parse(url))
            } catch (e: Throwable) {
                url
            }
        } else {
            intent.getStringExtra("urlLink").orEmpty()
        }

        // The check runs after signing, so both a missing link and an empty fallback end here.
        // Returning early keeps the views below from being set up.
        if (fullUrl.isEmpty()) {
            finish()
            return
        }

        binding.toolbar.titleText.text = getString(2132017203)
        binding.toolbar.backButton.setOnClickListener { onBackPressed() }

        with(binding.progress) {
            // The bar uses a 0 to 100 scale and starts empty.
            max = 100
            progress = 0
        }

        binding.webView.webChromeClient = ProgressChromeClient(this, 3)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.webViewClient = RoutingWebViewClient(this, 8)

        try {
            // App parameters are added after signing, so the signer receives only the link from
            // the intent.
            binding.webView.loadUrl(urlBuilder.addAppParams(fullUrl))
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        // The toolbar back button also comes here. Without ARG_SHOW_BACK, or when no page history
        // is left, back closes the screen as usual.
        if (intent.getBooleanExtra("ARG_SHOW_BACK", false) && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Any selected menu item closes the screen and is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
