/*
 * Supplies dependencies for a full-screen notification activity when called. Each instance is a
 * no-argument function whose type code picks what it returns. Both results draw on the activity's
 * Koin scope, either directly or through a ViewModel lookup bound to the activity's
 * ViewModelStore.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.calvonix

import callviewmodel.ViewModelFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import io.garbebex.valtara.ui.oto.notification.SelveRenFullNotificationActivity
import valtara.push.SelveRenPendingIntents

class SelveRenDependencyProvider(
    val owner: SelveRenFullNotificationActivity,
    val type: Int
) : () -> Any? {

    /**
     * Type 0 resolves SelveRenPendingIntents from the activity's Koin scope. Any other type
     * builds a ViewModelFactory from the activity's ViewModelStore, default creation extras and
     * that scope.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> owner.getKoinScope().get<SelveRenPendingIntents>(SelveRenPendingIntents::class, null, null)
            else -> {
                val viewModelStore = owner.viewModelStore
                val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
                val scope = owner.getKoinScope()
                val clazz = ViewModelFactory::class
                // Resolving through the activity's ViewModelStore ties the factory's lifetime to
                // that store rather than to this provider.
                resolveViewModel(
                    clazz,
                    viewModelStore,
                    extras = defaultViewModelCreationExtras,
                    scope = scope
                )
            }
        }
    }
}
