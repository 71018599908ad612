/*
 * Picks the random or direct session by type, waits for it to connect, then runs switch.
 */
package io.valtara.domain.manager

import io.valtara.domain.provider.CallSessionProvider.Type
import call.SessionCheckerImpl

suspend fun CallController.showExitPopupByType(type: Type, switch: () -> Unit) {
    (sessionChecker as SessionCheckerImpl).let {
        when (type) {
            Type.Random -> it.randomSession
            Type.Direct -> it.directSession
        }
            .awaitConnection()

        // Runs only after awaitConnection returns, so if the wait throws, switch is skipped.
        switch()
    }
}
