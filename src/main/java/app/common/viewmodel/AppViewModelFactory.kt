@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.common.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The class adds nothing, so AppViewModel can be created directly through this type; its companion
 * makes the screens' view models through Koin.
 */
class AppViewModelFactory(app: Application) : AppViewModel(app) {

    companion object {
        /**
         * The view model of [vmClass] in [viewModelStore], made by Koin in [scope] (Koin's resolveViewModel).
         * [parameters] is one of the app's no-argument lambdas whose invoke hands back the ParametersHolder.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : ViewModel> createSamplesHubViewModel(
            vmClass: KClass<T>,
            viewModelStore: ViewModelStore,
            extras: CreationExtras,
            qualifier: Qualifier?,
            scope: Scope,
            parameters: (() -> Any?)?,
        ): T = resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, scope, parameters as ParametersDefinition?)
    }
}
