/*
 * Shows the earnings web page and tells the caller when the page asks to edit the profile. The
 * page URL depends on an optional "EARNINGS_TODAY" float extra. Page events arrive through an
 * EarningPageBridge, and a DefaultFontLoader event ends the screen with an OpenEditProfile result.
 * On creation it also starts a notification prompt tied to this activity's lifecycle.
 */
package io.garbebex.home.core.ui.earnings

import io.garbebex.home.core.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.common.viewmodel.AppViewModel
import app.config.LifecycleOwnerBinder
import app.config.MessageConfig
import app.earnings.EarningsViewModel
import app.profile.bridge.DefaultFontLoader
import app.profile.bridge.EarningPageBridge
import app.profile.bridge.EventNameResolver
import app.webview.base.BaseWebViewActivity
import environment.EnvironmentResolver
import io.common.resources.TextProvider
import io.garbebex.app.ui.notification.prompt.NotificationPromptManagerImpl
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EarningsActivity : BaseWebViewActivity() {

    private val viewModel: EarningsViewModel by viewModel()

    private val appConfigProvider: EnvironmentResolver by inject()

    private val eventNameResolver: EventNameResolver by inject()

    private val userSessionStore: UserSessionStore by inject()

    private val promptDisplayer: LifecycleOwnerBinder by inject()

    private val presenter: EarningPageBridge = EarningPageBridge(eventNameResolver, userSessionStore)

    override fun applyTransition() {
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(R.anim.slide_up, R.anim.nothing)
        }
    }

    override fun getAppViewModel(): AppViewModel {
        return viewModel
    }

    override fun getJsBridge(): JsBridge {
        return presenter
    }

    override fun onJsEvent(event: Any?) {
        when (event) {
            is DefaultFontLoader -> {
                setResult(
                    RESULT_OK,
                    Intent().apply {
                        // Callers read this extra to decide what to do next; the result reaches
                        // them once finish() closes the screen.
                        putExtra("EARNINGS_RESULT", EarningResultAction.OpenEditProfile)
                    },
                )
                finish()
            }

            else -> Unit
        }
    }

    override fun getWebUrl(): String {
        // -1 marks that no amount was passed in
        val revenueAmount: Float? =
            intent.getFloatExtra("EARNINGS_TODAY", -1f).takeIf { it != -1f }
        // With an amount, the current time in milliseconds is added as a path segment and the
        // amount as a query parameter. For example, 12.5 at time 1000 gives the S() value followed
        // by /earnings/1000?revenue_amount=12.5. A passed value of exactly -1 is treated as no
        // amount.
        if (revenueAmount != null) {
            val baseUrl = appConfigProvider.getEnvironment().S()
            return Uri.parse("$baseUrl/earnings")
                .buildUpon()
                .appendPath(System.currentTimeMillis().toString())
                .appendQueryParameter("revenue_amount", revenueAmount.toString())
                .toString()
        } else {
            val baseUrl = appConfigProvider.getEnvironment().S()
            return "$baseUrl/earnings"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = MessageConfig(
            textProvider = TextProvider.ResText(R.string.earnings),
            source = "Earning",
            duration = MessageConfig.TEN_SECONDS,
        )

        (promptDisplayer as NotificationPromptManagerImpl).startWithLifecycle(
            context = this,
            lifecycle = lifecycle,
            fragmentManager = supportFragmentManager,
            config = config,
        )
    }
}
