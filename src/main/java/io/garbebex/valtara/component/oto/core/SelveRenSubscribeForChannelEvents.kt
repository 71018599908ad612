/*
 * Collects channel events in a session-scope coroutine until the scope is cancelled or the flow
 * completes.
 */
package io.garbebex.valtara.component.oto.core

import kotlinx.coroutines.launch

internal fun SelveRenSessionImpl.subscribeForChannelEvents() {
    scope.launch {
        connectionHolder.channel.channelEvents
            .collect { }
    }
}
