/*
 * Hosts the call-price web page in the shared web view screen. The page URL is the environment's
 * S() value plus "/call-price". Page events pass through a ChatPriceBridge, and a DEFAULT event
 * opens the levels screen.
 */
package io.garbebex.home.core.ui.chatprice

import io.garbebex.home.core.R
import app.base3.GarbebexActivityNavigator as AppActivityNavigator
import app.chatprice.ChatPriceViewModel
import app.common.viewmodel.AppViewModel
import app.webbridge.ChatPriceBridge
import app.webbridge.DefaultState
import app.webbridge.OpenLevelsEventParser
import app.webbridge.SealedState
import app.webview.base.BaseWebViewActivity
import environment.EnvironmentResolver
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatPriceActivity : BaseWebViewActivity() {

    private val viewModel: ChatPriceViewModel by viewModel()

    private val appConfigProvider: EnvironmentResolver by inject()

    private val chatPricePageEventParser: OpenLevelsEventParser by inject()

    private val userSessionStore: UserSessionStore by inject()

    private val activityNavigator: AppActivityNavigator by inject()

    /**
     * Built when the activity instance is constructed, so the injected parser and session store
     * are resolved at that moment, not on first use.
     */
    private val presenter: ChatPriceBridge =
        ChatPriceBridge(chatPricePageEventParser, userSessionStore)

    override fun getAppViewModel(): AppViewModel {
        return viewModel
    }

    override fun applyTransition() {
        // The slide-up entry animation runs only when the launching intent sets
        // "_animation_enabled" to true; a missing extra counts as false.
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(R.anim.slide_up, R.anim.nothing)
        }
    }

    override fun getJsBridge(): JsBridge {
        return presenter
    }

    override fun onJsEvent(event: Any?) {
        // Events that are not SealedState are dropped. Of the rest, only DEFAULT does anything,
        // opening the levels screen with the navigator's transition options; ALTERNATE is ignored.
        if (event !is SealedState) return
        when (event) {
            DefaultState.DEFAULT -> startActivity(
                activityNavigator.levelsIntent(this),
                activityNavigator.transitionOptions(this),
            )

            DefaultState.ALTERNATE -> Unit
        }
    }

    override fun getWebUrl(): String {
        val baseUrl = appConfigProvider.getEnvironment().S()
        return "$baseUrl/call-price"
    }
}
