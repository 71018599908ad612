/*
 * Runs an astro web page inside the shared web view activity, supplying its view model, JS bridge
 * and start URL. Bridge events that carry a deeplink go to DeeplinkHandler with the navigator's
 * transition options. URLs passed to handleUrl are parsed as mailto links and opened in an email
 * chooser. A URL from the intent replaces the default page only when it has the same origin as the
 * environment's base URL.
 */
package io.garbebex.home.core.ui.astro

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.webview.base.BaseWebViewActivity
import app.common.viewmodel.AppViewModel
import json.JsBridge
import bridge.JsEventFactory
import app.deeplink4.NoDeeplink
import app.deeplink4.Deeplink
import app.deeplink4.DeeplinkResult
import app.deeplink.DeeplinkHandler
import app.base3.GarbebexActivityNavigator
import environment.EnvironmentResolver
import app.config6.AppInfo
import app.login.LoginFlow
import io.garbebex.home.core.R
import io.profile.data.repository.UserSessionStore
import mail.MailToLink
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.HashMap

class AstroProActivity : BaseWebViewActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewModel: AppViewModel by viewModel()

    private val userManager: UserSessionStore by inject()
    private val appConfig: EnvironmentResolver by inject()
    private val jsEventFactory: JsEventFactory by inject()
    private val router: GarbebexActivityNavigator by inject()
    private val appInfo: AppInfo by inject()
    /**
     * The handler is created lazily with this activity and a LoginFlow that is itself
     * parameterised with this activity.
     */
    private val intentHandler: DeeplinkHandler by inject { parametersOf(this, get<LoginFlow> { parametersOf(this) }) }
    /**
     * Reading the injected properties in this initializer resolves them as soon as the activity is
     * constructed, not on first use.
     */
    private val jsBridge = JsBridge(jsEventFactory, userManager)

    override fun applyTransitionAnimation() {
        // The slide transition runs only when the intent sets this extra to true; it defaults to
        // false.
        if (intent.getBooleanExtra("_animation_enabled", false)) overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    override fun getAppViewModel(): AppViewModel = viewModel

    override fun getJsBridge() = jsBridge
    override fun onJsEvent(event: Any?) {
        // Events that are not DeeplinkResult are ignored, and NoDeeplink also does nothing.
        if (event !is DeeplinkResult) return
        when (val deeplinkEvent = event) {
            is Deeplink -> {
                intentHandler.handleDeeplink(
                    this,
                    deeplinkEvent.value,
                    router.transitionOptions(this),
                )
            }

            NoDeeplink -> Unit
        }
    }

    /**
     * A match anywhere in the URL counts, not just in its path.
     */
    override fun isBackPressUrl(url: String) =
        url.contains("action/backpress")

    /**
     * Returns true only when parsing and sending both complete; any exception thrown by either
     * yields false.
     */
    override fun handleUrl(view: WebView, webUrl: String) =
        runCatching { sendEmail(MailToLink.parse(webUrl)) }.isSuccess

    /**
     * The default is the environment base URL plus the kundli-center path; an ARG_URL on a
     * different scheme, host or port falls back to it.
     */
    override fun getWebUrl() =
        (appConfig.getEnvironment().getBaseUrl() + "/astro/kundli-center").let {
            intent.getStringExtra("ARG_URL")?.takeIf { url -> isSameOrigin(url, it) } ?: it
        }

    /**
     * Scheme and host are compared case-insensitively and ports exactly, so a URL with an explicit
     * port of 443 fails against a base that has no port, because Uri reports -1 there.
     */
    private fun isSameOrigin(url: String, base: String): Boolean {
        // Any URL containing a backslash is rejected before parsing.
        if (url.contains('\\')) return false
        val target = Uri.parse(url)
        val reference = Uri.parse(base)
        return target.host != null &&
            target.scheme.equals(reference.scheme, ignoreCase = true) &&
            target.host.equals(reference.host, ignoreCase = true) &&
            target.port == reference.port
    }

    fun sendEmail(emailData: MailToLink) {
        // Headers are read as a map, so a missing "to", "subject" or "body" key gives null.
        val email = (emailData.headers as HashMap<*, *>)
        val emailIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts(
                "mailto",
                email["to"] as String?,
                null
            )
        )
        // Without a subject header, the subject becomes the app title plus " Feedback"; the body
        // is added only when present.
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            (email["subject"] as String?) ?: (appInfo.title + " Feedback"))
        (email["body"] as String?)?.let {
            (emailIntent).putExtra(Intent.EXTRA_TEXT, it)
        }
        startActivity(Intent.createChooser(emailIntent, "Send email..."))
    }
}
