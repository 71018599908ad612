/*
 * Renders the feature details screen as a navigation destination, receiving the animation scope,
 * back stack entry, composer and change flags as untyped arguments. It reads "featureKeyArg" from
 * the entry, remembers a parameter holder keyed on it, and resolves FeatureDetailsViewModel from
 * the current ViewModelStoreOwner and dependency scope. The composer groups opened here are closed
 * in the same order, so the call must run within composition.
 */
package details

import io.garbebex.app.R
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import state.ComposerCache
import app.ui.util.UiHelpers
import functions.Provider
import functions.QuadFunction
import io.garbebex.devtools.ui.features.details.FeatureDetailsViewModel
import koincompose.ScopeProvider
import koinextras.ExtrasFactory
import transitions.AnimatedScope
import app.messaging.MessagingUtils

/** Navigation destination showing the details screen for the feature passed as "featureKeyArg". */
object DetailsRoute : QuadFunction<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        p0 as AnimatedScope
        val backStackEntry = p1 as NavBackStackEntry
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val bundle = backStackEntry.arguments
        // A missing bundle or argument yields an empty key instead of null.
        val featureKeyArg: String = bundle?.getString("featureKeyArg") ?: ""
        composer.startReplaceGroup(629493944)
        val changed: Boolean = composer.changed(featureKeyArg)
        var parameters: Any? = composer.rememberedValue()
        // The holder is rebuilt only when the key changes or nothing is remembered yet, so
        // recomposing with the same key reuses the same parameters instance.
        if (changed || parameters === ComposerCache.Empty) {
            parameters = RouteParameters(featureKeyArg, 0)
            composer.updateRememberedValue(parameters)
        }
        val parametersProvider = parameters as Provider
        composer.endReplaceGroup()
        composer.startReplaceableGroup(-1614864554)
        // Outside a ViewModelStoreOwner this throws instead of creating an unscoped view model.
        val viewModelStoreOwner =
            androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
                )
        val extras = ExtrasFactory.defaultExtras(viewModelStoreOwner)
        val scope = ScopeProvider.current(composer)
        val viewModel = MessagingUtils.createViewModel(
            FeatureDetailsViewModel::class,
            viewModelStoreOwner.viewModelStore,
            extras,
            null,
            scope,
            parametersProvider,
        )
        composer.endReplaceGroup()
        // Passing changed 0 makes the screen treat every argument as unknown, so it recompares
        // them itself.
        UiHelpers.showRemoteFeatureDetails(
            viewModel = viewModel as FeatureDetailsViewModel,
            composer = composer,
            changed = 0,
        )
        return Unit
    }
}
