package initializers

import androidx.activity.ComponentActivity
import io.garbebex.settings.ui.general.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * The privacy screens' lazy initializers, [kind] selecting what [owner] yields: kinds 7 and 8
 * (PrivacyAndSafetyActivity, PrivacySafetyBlockActivity) the activity's SettingsViewModel from Koin,
 * as `by viewModel()` resolves it, with the activity as the parameter its permission requester
 * registers on; kind 12 (PrivacyAndSafetyBlockFragment) the owner itself, the
 * store owner ViewModelProviderLambda kind 2 reads.
 */
class ViewModelInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        7, 8 -> (owner as ComponentActivity).getViewModel<SettingsViewModel> { parametersOf(owner) }
        12 -> owner
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
