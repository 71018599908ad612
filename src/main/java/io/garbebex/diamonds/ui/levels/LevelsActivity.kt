package io.garbebex.diamonds.ui.levels

import bridge.JsBridge
import diamonds.CallbackProvider
import diamonds.DiamondsViewModel
import diamonds.LevelSelectedEvent
import diamonds.PaymentJsBridge
import environment.Config
import intents.storeIntent
import io.garbebex.diamonds.R
import io.profile.data.repository.UserSessionStore
import navigation.Router
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.webview.base.BaseWebViewActivity

class LevelsActivity : BaseWebViewActivity() {

    override val viewModel: DiamondsViewModel by viewModel()

    private val userManager: UserSessionStore by inject()
    private val config by inject<Config>()
    private val callbackProvider by inject<CallbackProvider>()
    private val router by inject<Router>()

    /**
     * Reading the injected properties here resolves them when the activity is constructed, not
     * lazily on first use.
     */
    override val jsBridge: JsBridge = PaymentJsBridge(callbackProvider, userManager)
    override val url: String
        get() = config.current().baseUrl + "/level"

    /**
     * Only LevelSelectedEvent is handled; every other bridge event is ignored.
     */
    override fun onBridgeEvent(event: Any) {
        when (event) {
            is LevelSelectedEvent -> {
                startActivity(router.storeIntent(this, "Level"))
            }
        }
    }

    override fun applyActivityTransition() {
        // The slide runs only when the caller passed the flag as true; a missing extra counts as
        // false.
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(R.anim.slide_from_left, R.anim.no_anim)
        }
    }
}
