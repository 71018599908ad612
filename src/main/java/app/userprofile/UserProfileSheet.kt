/*
 * Shows a web page from the ARG_URL argument inside a fragment whose page can call openUserProfile
 * through the bridge. Parsed UserProfileSpacing messages start the profile activity for the given
 * user id. When the view model is initialised, the last resumed WebPageFragment under the parent
 * fragment is dismissed. After the view is created, the presenter is asked to fetch a web view
 * context id.
 */
package app.userprofile

import android.os.Bundle
import android.view.View
import app.common.viewmodel.AppViewModel
import app.web.WebPageFragment
import app.webview.base.WebViewFragment
import io.profile.api.launcher.ProfileNavigation
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import navigation.UserProfileLauncher as NavigationConfig
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import fragmentutils.collectFragments
import app.userprofile.WebViewModelFactory as GameRepositoryImpl

internal class UserProfileSheet : WebViewFragment<GameRepositoryImpl>() {

    private val presenter: GameRepositoryImpl by viewModel()

    private val navigationConfig: NavigationConfig by inject()

    private val jsBridge: ProfileJsBridge

    /**
     * Reading the delegates inside init resolves both dependencies while the fragment is being
     * constructed, so the bridge exists before any page loads.
     */
    init {
        val jsEventFactory: JsEventParser by inject()
        val userManager: UserSessionStore by inject()
        jsBridge = ProfileJsBridge(jsEventFactory, userManager)
    }

    override fun createComponent(): AppViewModel = presenter

    override fun initViewModel() {
        // Only the last matching fragment is dismissed. dismissAllowingStateLoss lets this run
        // even after the host has saved its state.
        collectFragments(parentFragment)
            .filterIsInstance<WebPageFragment>()
            .filter { it.isResumed }
            .lastOrNull()
            ?.dismissAllowingStateLoss()
    }

    /**
     * A missing arguments bundle or a missing ARG_URL key yields an empty URL.
     */
    override fun getUrl(): String = arguments?.getString("ARG_URL").orEmpty()

    /**
     * With no arguments bundle the result is true. With a bundle that lacks the key, getBoolean
     * returns false.
     */
    override fun isToolbarVisible(): Boolean = arguments?.getBoolean("ARG_DARK_THEME") ?: true

    override fun getJsBridge(): JsBridge = jsBridge

    override fun handleJsMessage(message: Any?) {
        // Messages arriving after the fragment has detached are dropped. Any message other than
        // UserProfileSpacing, such as DefaultSpacing.DEFAULT, is ignored.
        val context = activity ?: return
        if (message is UserProfileSpacing) {
            context.startActivity(
                ProfileNavigation.createProfileIntentById(
                    navigationConfig,
                    context,
                    message.value.userId,
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.fetchWebViewContextId()
    }
}
