package modules

import androidx.lifecycle.MutableLiveData
import app.auth.token.TokenPreferenceListener
import io.menu.internal.ui.menu.MenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the instance of one Koin definition, picked by index; DiModule declares 19 (the menu
 * screen's view model). Every argument comes from the scope.
 */
class ModuleDefinitionFactory(val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (index) {
            19 -> MenuViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                // The signed-in state the menu follows: the token listener's state flow.
                scope.get<TokenPreferenceListener>().tokenState,
                MutableLiveData(),
            )
            else -> throw IllegalArgumentException("No definition at index $index")
        }
}
