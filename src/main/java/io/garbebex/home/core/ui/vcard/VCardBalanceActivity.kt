package io.garbebex.home.core.ui.vcard

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import environment.EnvironmentResolver as AppConfig
import app.config6.AppInfo
import io.auth.data.credentials.CredentialsProvider
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.net.MailTo as ObservableSource
import vcardbalance.VCardBalanceViewModel
import app.core.base.CustomObject as VCardBalanceJsEvent
import app.core.base.DefaultOwner
import app.core.base.WebBridge as VCardBalanceJsEventBridge
import app.core.base.DeeplinkParser as VCardJsEventFactory
import app.common.viewmodel.AppViewModel
import app.webview.base.BaseWebViewActivity
import java.util.HashMap

/**
 * Web screen for the v-card balance page; JS events need no action and mail links open an email
 * chooser.
 */
class VCardBalanceActivity : BaseWebViewActivity() {

    private val viewModel: VCardBalanceViewModel by viewModel()

    private val appConfig: AppConfig by inject()
    private val authCredentials: CredentialsProvider by inject()

    private val appInfo : AppInfo by inject()

    private val userManager: UserSessionStore by inject()

    private val jsEventFactory: VCardJsEventFactory by inject()


    /**
     * Provides the view model used by [BaseWebViewActivity].
     *
     * @return - Instance of [AppViewModel] of this screen.
     */
    override fun getAppViewModel(): AppViewModel {
        return viewModel
    }

    val eventHandler: JsBridge =
        VCardBalanceJsEventBridge(jsEventFactory, userManager)

    override fun getJsBridge(): JsBridge = eventHandler

    /**
     * Applies the slide transition when the launching intent enabled animations.
     */
    override fun applyTransition() {
        // The transition is overridden only when the launching intent sets "_animation_enabled" to
        // true; without the extra the default is kept.
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(2130772018, 2130772022)
        }
    }

    /**
     * Handles an event dispatched by Javascript. No event needs any action here.
     *
     * @param event JS event received from Javascript
     */
    override fun onJsEvent(event: Any?) {
        // DefaultOwner is the only case handled and does nothing, so every event ends here without
        // effect.
        if (event !is VCardBalanceJsEvent) return
        when (event) {
            DefaultOwner.INSTANCE -> {
                // Nothing to do for this event.
            }
        }
    }

    /**
     * @param url This is the url for page which is about to start load its own URL
     * @return true if [url] is the back press action URL otherwise false
     */
    override fun isBackPressUrl(url: String) = url.endsWith("action/backpress")

    /**
     * Parses the given URL and opens an email composer with its parameters.
     *
     * @param webUrl url link which was touched by user
     * @return true if the URL could be parsed and the composer was started otherwise false
     */
    override fun handleUrl(view: WebView, webUrl: String): Boolean {
        // Any exception from parsing, the map cast or starting the chooser makes this return false
        // instead of propagating.
        return runCatching {
            val parsedUrl = ObservableSource.parse(webUrl)
            parsedUrl.sendFeedbackEmail()
        }.isSuccess
    }


    /**
     * Builds the v-card page URL for the current user token.
     *
     * @return the Url which you intend to start loading
     */
    override fun getWebUrl(): String {
        val environment = appConfig.getEnvironment()
        val token = authCredentials.token
        // The token is read on each call and sent as a query parameter, which appendQueryParameter
        // encodes. Example: token "abc" gives "<L() base>/v-card?token=abc".
        return Uri.parse("${environment.L()}/v-card")
            .buildUpon()
            .appendQueryParameter("token", token)
            .toString()
    }

    fun ObservableSource.sendFeedbackEmail() {
        // Reads only "to", "subject" and "body". A missing subject becomes "<app title> Feedback",
        // and a missing body adds no text extra.
        val list = this.headers as HashMap<String, String>
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", list["to"], null)).apply {
            putExtra(Intent.EXTRA_SUBJECT, list["subject"] ?: "${appInfo.title} Feedback")
            list["body"]?.let {
                putExtra(Intent.EXTRA_TEXT, it)
            }
        }
        startActivity(Intent.createChooser(intent, "Send email..."))
    }
}
