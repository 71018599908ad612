/*
 * Supplies one dependency for the earnings activity, chosen by the index fixed at construction.
 * Indices 0 to 3 look up a type in the scope CursorUtil gives for the activity. Any other index
 * resolves a BattleInitiationViewModel through ViewModelResolver, using the activity's view model
 * store, its default creation extras and that same scope.
 */
package app.webview

import app.config.LifecycleOwnerBinder
import app.di.CursorUtil
import environment.EnvironmentResolver
import app.profile.bridge.EventNameResolver
import app.provider.Provider
import app.viewmodels.ViewModelResolver
import io.garbebex.home.core.ui.earnings.EarningsActivity
import io.profile.data.repository.ProfileRepository

class EarningsViewModelProvider(val activity: EarningsActivity, val providerIndex: Int) : Provider {

    override operator fun invoke(): Any? {
        return when (providerIndex) {
            0 -> CursorUtil.getScope(activity).get(EnvironmentResolver::class, null, null)
            1 -> CursorUtil.getScope(activity).get(EventNameResolver::class, null, null)
            2 -> CursorUtil.getScope(activity).get(ProfileRepository::class, null, null)
            3 -> CursorUtil.getScope(activity).get(LifecycleOwnerBinder::class, null, null)
            else -> {
                // The store, extras and scope are read from the activity on every call rather than
                // cached in the provider.
                val owner = activity
                val viewModelStore = owner.viewModelStore
                val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
                val scope = CursorUtil.getScope(owner)
                ViewModelResolver.resolve(
                    BattleInitiationViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }
        }
    }
}
