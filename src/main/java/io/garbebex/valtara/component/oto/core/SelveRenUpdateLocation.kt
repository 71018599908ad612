/*
 * Runs refreshLocation in a session-scope coroutine, so the caller does not wait for it.
 */
package io.garbebex.valtara.component.oto.core

import kotlinx.coroutines.launch

internal fun SelveRenSessionImpl.updateLocation() {
    scope.launch {
        refreshLocation()
    }
}
