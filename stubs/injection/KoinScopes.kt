// Koin for Compose's current scope under the name that the app's code calls (injection.KoinScopes): currentScope
// is org.koin.compose.currentKoinScope, called with the caller's composer.
package injection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

object KoinScopes {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun currentScope(composer: Composer): Scope = (scopeOf as (Composer, Int) -> Scope)(composer, 0)

    private val scopeOf: @Composable () -> Scope = { currentKoinScope() }
}
