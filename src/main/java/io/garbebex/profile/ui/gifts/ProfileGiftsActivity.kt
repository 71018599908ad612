/*
 * Shows a web page in a BaseWebViewActivity and turns events raised by its JavaScript into native
 * navigation. Intent extras supply the page URL and choose whether a slide animation plays. The
 * injected viewmodel is handed to the base class as its AppViewModel. JavaScript calls go through
 * a UserProfileBridge built from the injected parser and session store.
 */
package io.garbebex.profile.ui.gifts

import io.garbebex.profile.R
import io.profile.api.launcher.ProfileNavigation
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import app.exchange.ExchangeBatchOverallResult as ProfileEvent
import app.bridge.events.EventParser as ProfileEventParser
import navigation.UserProfileLauncher
import profilegifts.ProfileGiftsViewModel as ProfileGiftsRenderer
import app.bridge.events.UserProfileBridge
import app.bridge.events.DelegateHolder as ViewProfileEvent
import app.common.viewmodel.AppViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.webview.base.BaseWebViewActivity

class ProfileGiftsActivity : BaseWebViewActivity() {

    private val renderer: ProfileGiftsRenderer by viewModel()
    private val userManager: UserSessionStore by inject()
    private val jsEventFactory: ProfileEventParser by inject()
    private val intentFactory: UserProfileLauncher by inject()
    /**
     * Built during construction, so reading the two injected delegates here resolves them at that
     * point.
     */
    private val jsEventHandler: UserProfileBridge = UserProfileBridge(jsEventFactory, userManager)

    override fun getAppViewModel(): AppViewModel = renderer

    /**
     * A missing ARG_URL extra yields an empty URL.
     */
    override fun getWebUrl() = intent.getStringExtra("ARG_URL") ?: ""

    override fun applyTransitionAnimation() {
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
        }
    }

    override fun getJsBridge(): JsBridge = jsEventHandler

    override fun onJsEvent(event: Any?) {
        // Events that are not ProfileEvent are ignored. Only the view-profile kind opens the
        // profile screen for the event's user id.
        if (event !is ProfileEvent) return
        if (event is ViewProfileEvent) {
            val userId = event.ref.userId
            startActivity(ProfileNavigation.createProfileIntentById(intentFactory, this, userId))
        }
    }
}
