/*
 * Routes each WebView callback through a when on clientType, casting the single host object to the
 * screen class tied to that code and then acting on that host's views, view model or dialog state.
 * If the host does not match the code, the first callback that casts fails with a
 * ClassCastException. A code with no branch in a callback falls through to the default
 * WebViewClient behaviour. onPageStarted turns a host's progress indicator on and onPageFinished
 * turns it off again, so the two must cover the same codes. shouldOverrideUrlLoading decides where
 * each URL goes, and returning true stops the WebView from loading that URL itself.
 */
package app.webclient

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.MailTo
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import com.clevertap.android.sdk.inapp.CTInAppAction
import com.facebook.FacebookDialogException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.rallenor.awesomewebview.AwesomeWebViewActivity
import com.rallenor.awesomewebview.listeners.BroadCastManager

import app.di.definitions.InAppHost
import app.di.definitions.InAppHostImpl

import webdialog.DialogUtils
import webdialog.FacebookWebDialog

import broadcast.BroadcastHelper

import app.webview.base.WebViewFragment
import app.webview.base.BaseWebViewActivity as WebViewScreen
import app.viewmodel3.BaseObservableViewModel
import app.home.databinding.WebViewBindingBase
import app.databinding6.WebProgressBinding

import io.garbebex.diamonds.ui.history.DiamondPurchaseHistoryActivity
import io.garbebex.home.ui.webview.WebViewActivity

import java.net.MalformedURLException
import java.net.URL

/**
 * Shared WebViewClient; [clientType] selects which host screen's behaviour is applied.
 */
@Suppress("OVERRIDE_DEPRECATION")
class RoutingWebViewClient(val host: View.OnCreateContextMenuListener, val clientType: Int) : WebViewClient() {

    /**
     * These are the codes passed as clientType, and each one fixes the host class its branches
     * cast to. CLEVERTAP_SIMPLE differs from CLEVERTAP only in casting to InAppHostImpl instead of
     * InAppHost.
     */
    companion object {
        private const val AWESOME = 0
        private const val DIAMOND_PURCHASE = 1
        private const val WEB_VIEW_FRAGMENT = 2
        private const val WEB_VIEW_SCREEN = 3
        private const val WEB_VIEW_ACTIVITY = 4
        private const val CLEVERTAP = 5
        private const val CLEVERTAP_SIMPLE = 6
        private const val FB_DIALOG = 7
        private const val MEDIA_HOME = 8
    }

    /**
     * Every branch calls super first. After that, three codes react to a back-press path in the
     * URL: DIAMOND_PURCHASE and WEB_VIEW_SCREEN finish their activity, while WEB_VIEW_FRAGMENT
     * calls initViewModel instead.
     */
    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        when (clientType) {
            AWESOME -> super.doUpdateVisitedHistory(view, url, isReload)
            DIAMOND_PURCHASE -> {
                super.doUpdateVisitedHistory(view, url, isReload)
                if (url.contains("/action/backpress")) {
                    (host as DiamondPurchaseHistoryActivity).finish()
                }
            }
            WEB_VIEW_FRAGMENT -> {
                super.doUpdateVisitedHistory(view, url, isReload)
                // This is a plain substring test on the whole URL, so it also fires when the path
                // appears inside a query string.
                if (url.contains("action/backpress")) {
                    (host as WebViewFragment<*>).initViewModel()
                }
            }
            WEB_VIEW_SCREEN -> {
                super.doUpdateVisitedHistory(view, url, isReload)
                (host as WebViewScreen).run {
                    if (url.contains("action/backpress")) {
                        finish()
                    }
                }
            }
            else -> super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    /**
     * Only AWESOME reacts here, and it skips super. It broadcasts a LOAD_RESOURCE intent with the
     * URL under EXTRA_URL. The four AWESOME branches in this class differ only in the broadcast
     * type.
     */
    override fun onLoadResource(view: WebView, url: String) {
        when (clientType) {
            AWESOME ->
                (host as AwesomeWebViewActivity).run {
                    BroadcastHelper.send(
                        this,
                        BroadcastHelper.createIntent(b_2, BroadCastManager.Type.LOAD_RESOURCE)
                            .putExtra("EXTRA_URL", url)
                    )
                }
            else -> super.onLoadResource(view, url)
        }
    }

    /**
     * This uses the same broadcast pattern as onLoadResource, with the type PAGE_COMMIT_VISIBLE.
     */
    override fun onPageCommitVisible(view: WebView, url: String) {
        when (clientType) {
            AWESOME ->
                (host as AwesomeWebViewActivity).run {
                    BroadcastHelper.send(
                        this,
                        BroadcastHelper.createIntent(b_2, BroadCastManager.Type.PAGE_COMMIT_VISIBLE)
                            .putExtra("EXTRA_URL", url)
                    )
                }
            else -> super.onPageCommitVisible(view, url)
        }
    }

    /**
     * Each code that has a progress indicator switches it off here. DIAMOND_PURCHASE and
     * MEDIA_HOME hide a binding's progress view, WEB_VIEW_FRAGMENT clears loading, and
     * WEB_VIEW_SCREEN clears the view model's isVisible flag.
     */
    override fun onPageFinished(view: WebView, url: String) {
        when (clientType) {
            AWESOME ->
                (host as AwesomeWebViewActivity).run {
                    BroadcastHelper.send(
                        this,
                        BroadcastHelper.createIntent(b_2, BroadCastManager.Type.PAGE_FINISHED)
                            .putExtra("EXTRA_URL", url)
                    )
                    // The page title is copied only when w is true; otherwise a1 keeps whatever
                    // text it had.
                    if (w) {
                        a1.text = view.title
                    }
                    b1.text = try {
                        URL(url).host
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                        url
                    }
                    D()
                    // The d1 and e1 views are shown only when history exists in some direction. c
                    // swaps which of them follows back and which follows forward; with c true, d1
                    // is enabled by canGoForward.
                    if (view.canGoBack() || view.canGoForward()) {
                        d1.visibility = if (l) View.VISIBLE else View.GONE
                        e1.visibility = if (m) View.VISIBLE else View.GONE
                        d1.isEnabled = if (c) view.canGoForward() else view.canGoBack()
                        e1.isEnabled = if (c) view.canGoBack() else view.canGoForward()
                    } else {
                        d1.visibility = View.GONE
                        e1.visibility = View.GONE
                    }
                }
            DIAMOND_PURCHASE -> {
                super.onPageFinished(view, url)
                (host as DiamondPurchaseHistoryActivity).run {
                    (binding as WebProgressBinding).progressBar.visibility = View.GONE
                }
            }
            WEB_VIEW_FRAGMENT -> {
                super.onPageFinished(view, url)
                (host as WebViewFragment<*>).run {
                    loading.set(false)
                }
            }
            WEB_VIEW_SCREEN -> {
                super.onPageFinished(view, url)
                (host as WebViewScreen).run {
                    (getAppViewModel() as BaseObservableViewModel).isVisible.set(false)
                }
            }
            // A dialog that is not inline is dismissed once the page finishes, which pairs with
            // onPageStarted showing it. After that the content turns transparent, the progress and
            // cross views appear, and pageLoaded is set.
            FB_DIALOG ->
                (host as FacebookWebDialog).run {
                    super.onPageFinished(view, url)
                    if (!isInline) {
                        dialog?.dismiss()
                    }

                    contentView?.setBackgroundColor(Color.TRANSPARENT)
                    progressView?.visibility = View.VISIBLE
                    crossImage?.visibility = View.VISIBLE
                    pageLoaded = true
                }
            MEDIA_HOME ->
                (host as WebViewActivity).run {
                    super.onPageFinished(view, url)
                    (binding as WebViewBindingBase).progress.visibility = View.GONE
                }
            else -> super.onPageFinished(view, url)
        }
    }

    /**
     * AWESOME skips super here, while every other code with its own branch calls it.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (clientType) {
            AWESOME -> {
                (host as AwesomeWebViewActivity).run {
                    BroadcastHelper.send(
                        this,
                        BroadcastHelper.createIntent(b_2, BroadCastManager.Type.PAGE_STARTED)
                            .putExtra("EXTRA_URL", url)
                    )
                    // PDFs are shown through the Google Docs viewer
                    if (!url.contains("docs.google.com") && url.endsWith(".pdf")) {
                        g1.loadUrl("http://docs.google.com/gview?embedded=true&url=$url")
                    }
                }
            }
            DIAMOND_PURCHASE -> {
                super.onPageStarted(view, url, favicon)
                (host as DiamondPurchaseHistoryActivity).run {
                    (binding as WebProgressBinding).progressBar.visibility = View.VISIBLE
                }
            }
            WEB_VIEW_FRAGMENT -> {
                super.onPageStarted(view, url, favicon)
                (host as WebViewFragment<*>).run {
                    loading.set(true)
                }
            }
            WEB_VIEW_SCREEN -> {
                super.onPageStarted(view, url, favicon)
                (host as WebViewScreen).run {
                    (getAppViewModel() as BaseObservableViewModel).isVisible.set(true)
                }
            }
            WEB_VIEW_ACTIVITY -> {
                super.onPageStarted(view, url, favicon)
                // The twitter callback URL goes back to the caller in the result intent, and the
                // page is not shown. The host here is the io.garbebex.webviews WebViewActivity,
                // not the one MEDIA_HOME uses.
                if (url.contains("/twitter/twitter-activity")) {
                    (host as io.garbebex.webviews.ui.webview.WebViewActivity).run {
                        // The callback URL is put on the activity's own launching intent, which is
                        // then returned as the result.
                        intent.putExtra("EXTRA_URL", url)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
            FB_DIALOG -> {
                DialogUtils.log("FacebookSDK.WebDialog", "Webview loading URL: $url")
                super.onPageStarted(view, url, favicon)
                (host as FacebookWebDialog).run {
                    // The dialog is shown on every page start, redirects included, whenever it is
                    // not inline.
                    if (!isInline) {
                        dialog?.show()
                    }
                }
            }
            MEDIA_HOME ->
                (host as WebViewActivity).run {
                    super.onPageStarted(view, url, favicon)
                    (binding as WebViewBindingBase).progress.visibility = View.VISIBLE
                }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    /**
     * Only FB_DIALOG turns a load error into a FacebookDialogException, built from the WebView's
     * description, code and failing URL, and hands it to onError.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failUrl: String?) {
        when (clientType) {
            FB_DIALOG ->
                (host as FacebookWebDialog).run {
                    super.onReceivedError(view, errorCode, description, failUrl)
                    onError(FacebookDialogException(description, errorCode, failUrl))
                }
            else -> super.onReceivedError(view, errorCode, description, failUrl)
        }
    }

    /**
     * For FB_DIALOG the load is cancelled and reported through onError with the fixed code -11 and
     * no description or URL. Other codes keep the default handling.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        when (clientType) {
            FB_DIALOG ->
                (host as FacebookWebDialog).run {
                    super.onReceivedSslError(view, handler, error)
                    handler.cancel()
                    onError(FacebookDialogException(null, -11, null))
                }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Returning true means the URL was handled here and the WebView does not load it; false lets
     * the WebView load it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when (clientType) {
            AWESOME ->
                (host as AwesomeWebViewActivity).run {
                    // This message is sent before the URL is classified, so every URL in this code
                    // triggers it.
                    B1.sendEmptyMessage(2)
                    when {
                        // The checks run in order, so an http URL ending in .mp4 still goes to an
                        // external video player. A URL like a.mp4?t=1 does not end in .mp4 and
                        // reaches the http branch instead.
                        url.endsWith(".mp4") -> {
                            Intent(Intent.ACTION_VIEW).let {
                                it.setDataAndType(Uri.parse(url), "video/*")
                                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                view.context.startActivity(it)
                                true
                            }
                        }
                        // Phone and messaging schemes open outside the app. If no app takes them,
                        // the exception is printed and true is still returned, so the WebView
                        // never tries to load them.
                        url.startsWith("tel:") || url.startsWith("sms:") ||
                                url.startsWith("smsto:") || url.startsWith("mms:") ||
                                url.startsWith("mmsto:") -> {
                            Intent(Intent.ACTION_VIEW, Uri.parse(url)).let {
                                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                try {
                                    view.context.startActivity(it)
                                } catch (e: ActivityNotFoundException) {
                                    e.printStackTrace()
                                }
                                true
                            }
                        }
                        // This builds a send intent from the parsed to, subject, cc and body. It
                        // uses the activity's own startActivity, not view.context with
                        // FLAG_ACTIVITY_NEW_TASK.
                        url.startsWith("mailto:") -> {
                            MailTo.parse(url).run {
                                startActivity(Intent(Intent.ACTION_SEND).let {
                                    it.type = "text/html"
                                    it.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                                    it.putExtra(Intent.EXTRA_SUBJECT, subject)
                                    it.putExtra(Intent.EXTRA_CC, arrayOf(cc))
                                    it.putExtra(Intent.EXTRA_TEXT, body)
                                    it
                                })
                                true
                            }
                        }
                        // Web and ftp URLs go to the default, which lets the WebView load them.
                        url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp") -> {
                            super.shouldOverrideUrlLoading(view, url)
                        }
                        else -> {
                            // Any other scheme opens externally only when O0 is true; a launch
                            // failure is printed and true is still returned. When O0 is false, the
                            // default decides.
                            if (O0) {
                                try {
                                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).let{
                                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        view.context.startActivity(it)
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }

                                true
                            } else {
                                super.shouldOverrideUrlLoading(view, url)
                            }
                        }
                    }
                }
            // This code claims every URL. A mailto link goes to sendEmail with the parsed address
            // and the page reloads. Any other URL is loaded into the same WebView by hand, which
            // is why true is returned. If parsing or sending throws, the URL is loaded as is.
            DIAMOND_PURCHASE -> {
                try {
                    if (url.startsWith("mailto:")) {
                        val data = MailTo.parse(url)
                        DiamondPurchaseHistoryActivity.sendEmail(host as DiamondPurchaseHistoryActivity, data.to as String)
                        view.reload()
                    } else {
                        view.loadUrl(url)
                    }
                } catch (ignore: Exception) {
                    view.loadUrl(url)
                }
                true
            }
            WEB_VIEW_FRAGMENT -> {
                (host as WebViewFragment<*>).run {
                    // Only pages of the fragment's own origin load in the WebView, where the bridge
                    // is reachable; a page of another site opens outside the app.
                    val uri = Uri.parse(url)
                    val start = Uri.parse(getUrl())
                    if (uri.scheme == start.scheme && uri.host == start.host && uri.port == start.port) {
                        false
                    } else {
                        // runCatching drops any launch failure, and true is still returned, so the
                        // WebView stays on its current page.
                        runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                        true
                    }
                }
            }
            // The back-press URL finishes the screen. Every other URL is passed to handleUrl, and
            // its result is returned unchanged.
            WEB_VIEW_SCREEN -> {
                (host as WebViewScreen).run {
                    if (isBackPressUrl(url)) {
                        finish()
                        true
                    } else {
                        handleUrl(view, url)
                    }
                }
            }
            // Each URL becomes an open-URL action on the in-app host and counts as handled, so the
            // WebView never navigates by itself.
            CLEVERTAP -> {
                (host as InAppHost).run {
                    triggerAction(CTInAppAction.createOpenUrlAction(url), null, null)
                    true
                }
            }
            // This matches the CLEVERTAP branch, with the host cast to InAppHostImpl.
            CLEVERTAP_SIMPLE -> {
                (host as InAppHostImpl).run {
                    triggerAction(CTInAppAction.createOpenUrlAction(url), null, null)
                    true
                }
            }
            FB_DIALOG -> {
                DialogUtils.log("FacebookSDK.WebDialog", "Redirect URL: $url")
                val uri = Uri.parse(url)
                // This matches paths such as /dialog/oauth or /v2.3/dialog/oauth, where the
                // version segment is optional. A null path counts as false.
                val isApiRequestUrl = uri.path
                    ?.matches("^/(v\\d+\\.\\d+/)??dialog/.*".toRegex()) ?: false
                (host as FacebookWebDialog).run {
                    var handled = false
                    // A URL under redirectUrl carries the dialog's outcome. The error comes from
                    // error, else error_type. The message comes from error_msg, else
                    // error_message, else error_description.
                    if (url.startsWith(redirectUrl)) {
                        handled = true
                        val values = parseResponseUri(url)
                        var error: String? = values.getString("error")
                        if (error == null) {
                            error = values.getString("error_type")
                        }

                        var errorMessage: String? = values.getString("error_msg")
                        if (errorMessage == null) {
                            errorMessage = values.getString("error_message")
                        }

                        if (errorMessage == null) {
                            errorMessage = values.getString("error_description")
                        }

                        val errorCodeString = values.getString("error_code")
                        // -1 stands for a missing or unparsable error code
                        var errorCode = -1
                        if (errorCodeString != null && !DialogUtils.isNullOrEmpty(errorCodeString)) {
                            try {
                                errorCode = errorCodeString.toInt()
                            } catch (ne: NumberFormatException) {
                                errorCode = -1
                            }

                        }

                        // No error, no message and no code together mean success. The completed
                        // flag makes the listener get the values only once, even if the redirect
                        // repeats, before the dialog is dismissed. With no listener, this branch
                        // does nothing.
                        if (DialogUtils.isNullOrEmpty(error) && DialogUtils.isNullOrEmpty(errorMessage) && errorCode == -1) {
                            if (listener != null && !completed) {
                                completed = true
                                listener?.onComplete(values, null)
                                dismiss()
                            }
                        } else if (error != null && (error == "access_denied" || error == "OAuthAccessDeniedException")) {
                            // An access-denied error, or error code 4201, cancels the dialog
                            // instead of reporting an error.
                            cancel()
                        } else if (errorCode == 4201) {
                            cancel()
                        } else {
                            // Any other combination, even a lone message, is reported as a
                            // FacebookServiceException carrying the code, error and message.
                            val requestError = FacebookRequestError(errorCode, error, errorMessage)
                            onError(FacebookServiceException(requestError, errorMessage))
                        }
                    } else if (url.startsWith("fbconnect://cancel")) {
                        // The cancel URL needs no parsing; it cancels the dialog outright.
                        cancel()
                        handled = true
                    } else if (!isApiRequestUrl && !url.contains("touch")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context.startActivity(intent)
                            handled = true
                        } catch (e: ActivityNotFoundException) {
                            handled = false
                        }

                    }
                    handled
                }
            }
            // Every URL is loaded into the same WebView by hand, so true keeps the WebView from
            // starting a second load.
            MEDIA_HOME -> {
                view.loadUrl(url)
                true
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }
}
