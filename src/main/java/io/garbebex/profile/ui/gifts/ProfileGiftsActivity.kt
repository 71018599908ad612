package io.garbebex.profile.ui.gifts

import io.garbebex.profile.R
import io.profile.api.launcher.createProfileIntentById
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import webbridge.ProfileEvent
import app.profile.webbridge.ProfileEventParser
import app.profile.webbridge.ProfileGiftsFactory
import webbridge.ProfileGiftsRenderer
import app.profile.webbridge.UserProfileBridge
import app.profile.webbridge.ViewProfileEvent
import app.webview.base.BaseWebViewActivity

class ProfileGiftsActivity : BaseWebViewActivity() {

    /**
     * No synchronization, so read this from only one thread.
     */
    override val renderer: ProfileGiftsRenderer by lazy(LazyThreadSafetyMode.NONE) { ProfileGiftsFactory.getInstance(this).getRenderer(getWebUrl()) }
    private val userManager: UserSessionStore by lazy { attachGiftsFactory(this).createUserActivityEvents() }
    private val jsEventFactory: ProfileEventParser by lazy {
        attachGiftsFactory(this).createJsEventFactory()
    }
    private val intentFactory by lazy {
        attachGiftsFactory(this).createIntentFactory()
    }
    /**
     * Built at construction, so the lazy jsEventFactory and userManager are resolved then, not on
     * first use.
     */
    private val jsEventHandler: UserProfileBridge = UserProfileBridge(jsEventFactory, userManager)

    /**
     * A missing ARG_URL yields an empty URL.
     */
    override fun getWebUrl() = intent.getStringExtra("ARG_URL") ?: ""

    override fun applyTransitionAnimation() {
        // The slide animation is off unless this extra is set.
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(
                R.anim.anim_slide_in_right,
                R.anim.anim_slide_out_right
            )
        }
    }

    override fun getJsEventHandler(): JsBridge = jsEventHandler

    override fun handleEvent(event: Any) {
        // Only ViewProfileEvent is acted on; every other event is ignored.
        if (event !is ProfileEvent) return
        if (event is ViewProfileEvent) {
            val userId = event.userId
            startActivity(intentFactory.createProfileIntentById(this, userId))
        }
    }
}
