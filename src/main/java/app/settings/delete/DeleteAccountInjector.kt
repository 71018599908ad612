/*
 * Supplies one dependency for the delete-account activity, chosen by mode. Mode 0 returns a
 * ToastHelper and mode 1 a SignOutNavigator, both taken from the activity's Koin scope. Any other
 * mode returns the DeleteAccountViewModel, resolved against the activity's own ViewModelStore, so
 * repeated calls return the same instance while that store lives.
 */
package app.settings.delete

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.home.ui.SignOutNavigator
import io.garbebex.settings.ui.remove.DeleteAccountActivity
import io.garbebex.settings.ui.remove.DeleteAccountViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import toast.ToastHelper

class DeleteAccountInjector(val activity: DeleteAccountActivity, val mode: Int) : () -> Any {
    /**
     * The opt-in permits the Koin internal-API call resolveViewModel below.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // Lookup is by type only, with no qualifier or parameters, and Koin throws if no
                // definition exists.
                return activity.getKoinScope().get<ToastHelper>(ToastHelper::class, null, null)
            }
            1 -> {
                return activity.getKoinScope().get<SignOutNavigator>(SignOutNavigator::class, null, null)
            } else -> {
                val componentActivity: ComponentActivity = activity
                val viewModelStore: ViewModelStore = componentActivity.viewModelStore
                val defaultViewModelCreationExtras: CreationExtras =
                    componentActivity.defaultViewModelCreationExtras
                val scope = componentActivity.getKoinScope()
                return resolveViewModel(
                    vmClass = DeleteAccountViewModel::class,
                    viewModelStore = viewModelStore,
                    extras = defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scope,
                    parameters = null
                )
            }
        }
    }
}
