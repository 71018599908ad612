/*
 * Waits for the session the checker returns for callInfo to connect, then runs switch.
 */
package io.valtara.domain.manager

import io.valtara.domain.entity.call.CallInfo
import call.SessionCheckerImpl

suspend fun CallController.showExitPopupSession(callInfo: CallInfo, switch: () -> Unit) {
    (sessionChecker as SessionCheckerImpl).let {
        val session = it.sessionFor(callInfo)
        session.awaitConnection()
        switch()
    }
}
