/*
 * Supplies one dependency per call for the session history activity, picked by id. Ids 0 to 2 look
 * up a type in the activity's Koin scope. Any other id resolves VelveTraSessionHistoryViewModel
 * through Koin with the activity's ViewModelStore and default creation extras, so repeated calls
 * return the instance kept in that store.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.dm

import repository.PaidDMRepository
import app.holders.WindowFlags
import environment.EnvironmentResolver
import io.garbebex.valtara.ui.dm.history.sessions.VelveTraSessionHistoryActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class VelveTraServiceProvider(
    private val activity: VelveTraSessionHistoryActivity,
    // Selects which dependency this provider resolves.
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                activity.getKoinScope().get<EnvironmentResolver>()
            }
            1 -> {
                activity.getKoinScope().get<WindowFlags>()
            }
            2 -> {
                activity.getKoinScope().get<PaidDMRepository>()
            }
            else -> {
                // Reading viewModelStore needs the activity to be attached to its application, so
                // this branch cannot run before then.
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                resolveViewModel(
                    VelveTraSessionHistoryViewModel::class,
                    viewModelStore,
                    extras = defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scope,
                    parameters = null
                )
            }
        }
    }
}
