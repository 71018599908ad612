/*
 * Suspends while it collects the room's session flow, and for each emitted session it refreshes
 * balance and state, then stores the session.
 */
package io.valtara.domain.manager

import call.observer.CallRoomSession

internal suspend fun CallController.initSessionCollect(session: CallRoomSession) =
    session.currentSession().collect { session ->
        onBalanceUpdated()
        onStateUpdated()
        updateSessionState(session)
    }
