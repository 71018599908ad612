// Koin for Compose's current scope under the name that the app's code calls (injection.KoinScopes): currentScope
// is koinext.KoinScopes.currentScope (org.koin.compose.currentKoinScope, called with the caller's composer).
package injection

import androidx.compose.runtime.Composer
import org.koin.core.scope.Scope

object KoinScopes {
    @JvmStatic
    fun currentScope(composer: Composer): Scope = koinext.KoinScopes.currentScope(composer)
}
