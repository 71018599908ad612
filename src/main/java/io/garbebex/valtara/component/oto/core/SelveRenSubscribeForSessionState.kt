/*
 * Collects the session's own state flow in a session-scope coroutine.
 */
package io.garbebex.valtara.component.oto.core

import kotlinx.coroutines.launch

internal fun SelveRenSessionImpl.subscribeForSessionState() {
    scope.launch {
        sessionState
            .collect { }
    }
}
