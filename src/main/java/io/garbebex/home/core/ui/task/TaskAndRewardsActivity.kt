package io.garbebex.home.core.ui.task

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import environment.EnvironmentResolver as AppConfig
import app.config6.AppInfo
import app.deeplink.DeeplinkHandler
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import app.base3.GarbebexActivityNavigator as WebNavigator
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import quaravan.TaskAndRewardsViewModel
import app.core.base.CustomObject as TaskAndRewardsJsEvent
import app.core.base.Deeplink
import app.core.base.DeeplinkParser as JsEventFactory
import app.core.base.DefaultOwner
import app.core.base.WebBridge as TaskAndRewardsJsEventBridge
import android.net.MailTo as ObservableSource
import app.common.viewmodel.AppViewModel
import app.login.LoginFlow
import app.webview.base.BaseWebViewActivity
import java.util.HashMap

/**
 * Web screen whose page sends JS events through TaskAndRewardsJsEventBridge; only deeplink events
 * lead to an action here.
 */
class TaskAndRewardsActivity : BaseWebViewActivity() {

    private val viewModel: TaskAndRewardsViewModel by viewModel()

    private val appConfig: AppConfig by inject()

    private val userManager: UserSessionStore by inject()

    private val webNavigator: WebNavigator by inject()

    private val jsEventFactory: JsEventFactory by inject()
    private val appInfo : AppInfo by inject()
    private val featureConfig : RemoteFeatureConfig by inject()
    /** The sign-in flow the deeplink handler takes, built with the activity: its result launcher must be before the activity starts. */
    private val loginFlow: LoginFlow = get { parametersOf(this) }
    /**
     * Koin gets this activity as the parameter for building the deeplink handler.
     */
    private val externalRouter : DeeplinkHandler by inject { parametersOf(this, loginFlow) }
    /**
     * Provides the view model used by [BaseWebViewActivity].
     *
     * @return - Instance of [AppViewModel] of this screen.
     */
    override fun getAppViewModel(): AppViewModel {
        return viewModel
    }

    val eventHandler: JsBridge =
        TaskAndRewardsJsEventBridge(jsEventFactory, userManager)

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
     * Handles an event dispatched by Javascript. Deeplink events are passed on to the
     * deeplink handler, other events are ignored.
     *
     * @param event JS event received from Javascript
     */
    override fun onJsEvent(event: Any?) {
        // Events of any other type are dropped without action.
        if (event !is TaskAndRewardsJsEvent) return
        when (event) {
            DefaultOwner.INSTANCE -> {
                // Nothing to do for this event.
            }
            is Deeplink -> {
                // Each deeplink gets a new navigator bound to this activity.
                externalRouter.handleDeeplink(this@TaskAndRewardsActivity, event.value, webNavigator.transitionOptions(
                    this@TaskAndRewardsActivity
                ))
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
     * Builds the tasks page URL for the configured reward type.
     *
     * @return the Url which you intend to start loading
     */
    override fun getWebUrl(): String {
        val selectedEnv = appConfig.getEnvironment()
        val rewardType = featureConfig.getStringValue(GarbebexFeature.STREAK_REWARDS)
        // Any other value, including an unset one, maps to 2. Example: "gari" gives "<P()
        // base>/tasks?rewardType=1".
        val typeCode = when(rewardType){
            "diamonds" -> 0
            "gari" -> 1
            else -> 2
        }
        return Uri.parse("${selectedEnv.P()}/tasks")
            .buildUpon()
            .appendQueryParameter("rewardType",typeCode.toString())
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
        // The chooser lets the user pick the mail app; failures here surface through handleUrl's
        // runCatching.
        startActivity(Intent.createChooser(intent, "Send email..."))
    }
}
