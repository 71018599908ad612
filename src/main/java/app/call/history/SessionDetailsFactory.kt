/*
 * Resolves one dependency for the session-details screen on each invoke call, chosen by kind. Two
 * are fetched straight from the activity's Koin scope, and the view model is resolved against the
 * activity's ViewModelStore, so it shares that store's lifetime.
 */
package app.call.history

import environment.EnvironmentResolver
import app.holders.WindowFlags
import functions.Provider
import io.garbebex.valtara.ui.oto.history.SelveRenSessionDetailsActivity
import util.CursorUtil
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * kind picks the result: 0 the EnvironmentResolver, 1 the WindowFlags, any other value the
 * VelveTraSessionViewModel.
 */
class SessionDetailsFactory(val activity: SelveRenSessionDetailsActivity, val kind: Int) : Provider {
    override fun invoke(): Any? = when (kind) {
        0 -> CursorUtil.getKoinScope(activity).get<EnvironmentResolver>(EnvironmentResolver::class, null, null)
        1 -> CursorUtil.getKoinScope(activity).get<WindowFlags>(WindowFlags::class, null, null)
        else -> {
            // The store, creation extras and scope all come from the same activity, so repeated
            // calls get the view model already held in that store.
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val scope = CursorUtil.getKoinScope(activity)
            resolveViewModel(
                VelveTraSessionViewModel::class,
                viewModelStore,
                extras = creationExtras,
                scope = scope
            )
        }
    }
}
