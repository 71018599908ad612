/*
 * Builds the address that the WebView base activity loads for a creator form, and supplies the
 * view model and script bridge that the base class asks for. The address is the payment repository
 * environment's web base plus a fixed path. The profile user id and a credentials token are added
 * to it as query parameters. The bridge is made once, at construction, from two injected objects.
 */
package io.garbebex.valtara.ui.creator

import android.net.Uri
import app.bridge.empty.EmptyBridgeHandler
import json.JsBridge
import app.di.providers.GoLiveViewModel
import io.auth.data.credentials.CredentialsProvider
import io.profile.data.repository.UserSessionStore
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.viewmodel.AppViewModel
import webbridge.WebBridge
import app.webview.base.BaseWebViewActivity

/**
 * Activity hosting the creator form inside a WebView. The form URL carries the
 * user id and token as query parameters.
 */
class CreatorFormActivity : BaseWebViewActivity() {

    private val goLiveViewModel: GoLiveViewModel by viewModel()

    override fun getWebUrl(): String {
        val base = (goLiveViewModel.paymentRepository.getEnvironment().getWebBaseUrl() + "/creator-form")
        // If any step throws, the plain address without query parameters is returned. For example,
        // the cast fails when streamSettings is not a CredentialsProvider.
        return try {
            Uri.parse(base)
                .buildUpon()
                .appendQueryParameter("userId", goLiveViewModel.profileRepository.getUserId())
                .appendQueryParameter("token", (goLiveViewModel.streamSettings as CredentialsProvider).token)
                .build()
                .toString()
        } catch (t: Throwable) {
            base
        }
    }

    override fun onJsEvent(event: Any?) {
        // Events from the page are not handled here.
    }

    override fun getAppViewModel(): AppViewModel = goLiveViewModel

    override fun getJsBridge(): WebBridge = emptyJsBridge

    private val emptyJsBridge: JsBridge

    /**
     * The bridge is built once per activity instance, so every getJsBridge call returns the same
     * object. Reading value resolves the lazy injections here, not on first use.
     */
    init {
        val jsEventFactory = inject<EmptyBridgeHandler>().value
        val userManager = inject<UserSessionStore>().value
        emptyJsBridge = JsBridge(jsEventFactory, userManager)
    }
}
