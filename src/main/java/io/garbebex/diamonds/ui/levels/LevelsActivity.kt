/*
 * Hosts the levels web page in the base web view activity. The overrides supply the page URL, the
 * JS bridge and the view model. Events from the page come back through onJsEvent, where a
 * LevelSelectedEvent opens the store screen.
 */
package io.garbebex.diamonds.ui.levels

import bridge.JsBridge
import diamonds.CallbackProvider
import app.webview.context2.DiamondsContext as DiamondsViewModel
import diamonds.LevelSelectedEvent
import app.payment.PaymentJsBridge
import environment.EnvironmentResolver as Config
import app.diamonds.store.storeIntent
import io.garbebex.diamonds.R
import io.profile.data.repository.UserSessionStore
import app.diamonds.currency.DiamondHomeIntentFactory as Router
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.webview.base.BaseWebViewActivity
import app.common.viewmodel.AppViewModel

class LevelsActivity : BaseWebViewActivity() {

    val viewModel: DiamondsViewModel by viewModel()

    override fun getAppViewModel(): AppViewModel = viewModel

    private val userManager: UserSessionStore by inject()
    private val config by inject<Config>()
    private val callbackProvider by inject<CallbackProvider>()
    private val router by inject<Router>()

    /**
     * Building the bridge here reads callbackProvider and userManager, so those injections resolve
     * when the activity object is constructed, not on first use.
     */
    private val jsBridge: JsBridge = PaymentJsBridge(callbackProvider, userManager)

    override fun getJsBridge(): JsBridge = jsBridge

    /**
     * The path is appended to the base URL of whichever environment is current, e.g. base +
     * "/level".
     */
    override fun getWebUrl(): String = config.getEnvironment().baseUrl + "/level"

    override fun onJsEvent(event: Any?) {
        // Event types other than LevelSelectedEvent are ignored.
        when (event) {
            is LevelSelectedEvent -> {
                startActivity(storeIntent(router, this, "Level"))
            }
        }
    }

    override fun applyTransition() {
        // The slide animation runs only when the launching intent sets this extra to true. A
        // missing extra counts as false and leaves the default transition.
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(R.anim.slide_from_left, R.anim.no_anim)
        }
    }
}
