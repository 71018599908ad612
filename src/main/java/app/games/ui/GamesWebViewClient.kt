/*
 * Links a games WebView to two callbacks: onPageLoaded runs after every finished page load, and
 * onBackPress runs whenever a history update carries a URL that StringUtils.matchesPart matches
 * against "action/backpress". shouldOverrideUrlLoading always returns false, so navigation stays
 * inside the WebView.
 */
package app.games.ui

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.functions.StringUtils
import callbacks.Provider

class GamesWebViewClient(
    val onPageLoaded: Provider,
    val onBackPress: Provider
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        if (StringUtils.matchesPart(url, "action/backpress", false)) {
            onBackPress.invoke()
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onPageLoaded.invoke()
    }

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

}
