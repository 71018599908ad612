/*
 * Shows a web page whose URL comes from the args lazy. Page JavaScript is handled by
 * ProfileJsBridge, which parses messages with ProfileJsEventFactory. handleJsMessage turns a
 * ModelFactory payload into a profile activity through the launcher. Dependencies come from
 * ProfileDependencyProvider instances, keyed by kind, over this fragment's scope.
 */
package app.glide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common.viewmodel.AppViewModel
import app.dispatch3.DependencyLambda
import app.leaderboard.args.LeaderboardCallback
import app.support.utils.AppUtils
import app.webview.base.WebViewFragment
import app.call.CallDenialState
import io.profile.api.launcher.ProfileNavigation
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import profile.UserProfileLauncher

class ProfileWebFragment : WebViewFragment<WebViewViewModelFactory>() {
    @JvmField
    var pendingState: Any? = null

    @JvmField
    var pendingResult: Any? = null
    val args: Lazy<Any?> = lazy(CallDenialState(7, this, "ARG_URL")::invoke)
    /**
     * NONE mode does no locking, so it gives no guarantee if several threads read it for the first
     * time at once.
     */
    val presenter: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, DependencyLambda(19, this, ProfileDependencyProvider(this, 3))::invoke)
    val profileLauncher: Lazy<Any?>
    val jsBridge: ProfileJsBridge

    /**
     * jsEventFactory and userManager are read at once to build jsBridge, so both are resolved from
     * the fragment scope during construction. profileLauncher stays lazy until a profile is
     * opened.
     */
    init {
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        val jsEventFactory = lazy(mode, ProfileDependencyProvider(this, 0)::invoke)
        val userManager = lazy(mode, ProfileDependencyProvider(this, 1)::invoke)
        profileLauncher = lazy(mode, ProfileDependencyProvider(this, 2)::invoke)
        jsBridge =
            ProfileJsBridge((jsEventFactory.value as ProfileJsEventFactory), (userManager.value as UserSessionStore))
    }

    override fun handleJsMessage(payload: Any?) {
        // Messages that arrive while the fragment has no activity are dropped.
        val activity: FragmentActivity = activity ?: return
        if (payload is ModelFactory) {
            startActivity(
                ProfileNavigation.createProfileIntentById(
                    (profileLauncher.value as UserProfileLauncher),
                    activity,
                    payload.repository.userId,
                ),
            )
        }
    }

    override fun createComponent(): AppViewModel = (presenter.value as WebViewViewModelFactory)

    override fun initViewModel() {
        ArrayList<LeaderboardCallback>().apply {
            // Only resumed fragments that implement LeaderboardCallback are kept. r0 then receives
            // the list, and onDismissed runs on what it returns, if that is non-null.
            for (fragment in AppUtils.collectFragments(this@ProfileWebFragment, this@ProfileWebFragment.getParentFragment(), null, 6)) {
                val instance: LeaderboardCallback? = if (fragment is LeaderboardCallback) fragment else null
                if (instance != null && fragment.isResumed) add(instance)
            }
            (kotlin.collections.a_2.r0(this) as LeaderboardCallback?)?.let { item -> item.onDismissed() }
        }
    }

    override fun getJsBridge(): JsBridge = jsBridge
    override fun getUrl(): String = (args.value as String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base view setup is in place before the context id fetch.
        super.onViewCreated(view, savedInstanceState)
        (presenter.value as WebViewViewModelFactory).fetchWebViewContextId()
    }
}
