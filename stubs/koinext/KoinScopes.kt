// Koin Compose's currentKoinScope in the form that takes the composer (koinext.KoinScopes.currentScope): the Koin
// scope of the composition, called in the caller's composer.
package koinext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

object KoinScopes {
    private val scopeOf: @Composable () -> Scope = { currentKoinScope() }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun currentScope(composer: Composer): Scope = (scopeOf as (Composer, Int) -> Scope)(composer, 0)
}
