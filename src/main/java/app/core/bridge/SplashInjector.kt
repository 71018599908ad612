/*
 * Supplies objects for the splash screen on demand through the Provider interface. Kind picks
 * which object: either a SplashDependency looked up in the activity's scope, or a SplashViewModel
 * created from the activity's view-model store, its default creation extras and that same scope.
 */
package app.core.bridge

import app.messaging.MessagingUtils
import callbacks.Provider
import config.SplashDependency
import io.garbebex.app.ui.splash.SplashRoutingActivity
import io.garbebex.app.ui.splash.SplashViewModel
import util.CursorUtil

class SplashInjector(
    @JvmField val activity: SplashRoutingActivity,
    // 0 resolves the splash dependency, any other value builds the view model
    @JvmField val kind: Int
) : Provider {

    override fun invoke(): Any? = when (kind) {
        0 -> CursorUtil.getScope(activity).get(SplashDependency::class, null, null)
        else -> {
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope = CursorUtil.getScope(activity)
            // This class stores no result, so each invoke goes back to the scope and the store.
            MessagingUtils.createViewModel(
                SplashViewModel::class,
                viewModelStore,
                defaultViewModelCreationExtras,
                null,
                scope,
                null
            )
        }
    }
}
