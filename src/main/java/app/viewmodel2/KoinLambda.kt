/*
 * Provider bound to a DeleteAstroDialog: index 0 resolves a ServiceKey from the dialog's scope,
 * passing null for both remaining arguments, and any other index returns the dialog itself.
 */
package app.viewmodel2

import app.profile.state.ServiceKey
import io.garbebex.valtara.ui.astro.delete.DeleteAstroDialog
import callbacks.Provider
import scopes.ScopeLookup

class KoinLambda(
    val fragment: DeleteAstroDialog,
    val index: Int,
) : Provider {

    override operator fun invoke(): Any? = when (index) {
        0 -> {
            val scope = ScopeLookup.scopeOf(fragment)
            scope.get<ServiceKey>(ServiceKey::class, null, null)
        }

        else -> fragment
    }
}
