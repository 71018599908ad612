/*
 * Starts subscribeOnState in a coroutine on the session scope and returns immediately.
 */
package io.garbebex.valtara.component.oto.core

import kotlinx.coroutines.launch

internal fun SelveRenSessionImpl.subscribe() {
    scope.launch {
        subscribeOnState()
    }
}
