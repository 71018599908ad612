/*
 * Collects the volume indicator of the connection's audio in a session-scope coroutine, so the
 * caller returns immediately.
 */
package io.garbebex.valtara.component.oto.core

import kotlinx.coroutines.launch

internal fun SelveRenSessionImpl.subscribeForVolumeState() {
    scope.launch {
        connectionHolder.audio
            .volumeIndicator
            .collect { }
    }
}
