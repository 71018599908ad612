/*
 * Collects the connection events of the call domain manager's value in a session-scope coroutine.
 */
package io.garbebex.valtara.component.oto.core

import kotlinx.coroutines.launch

internal fun SelveRenSessionImpl.subscribeForConnectionState() {
    scope.launch {
        callDomainManager.value.connectionEvents
            .collect { }
    }
}
