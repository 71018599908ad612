/*
 * Hands the call info to the room session's call-event handler and returns whatever that call
 * returns.
 */
package io.valtara.domain.manager

import call.observer.CallRoomSession
import io.valtara.domain.entity.call.CallInfo

internal suspend fun CallController.initSessionEvent(session: CallRoomSession, callInfo: CallInfo) =
    session.onCallEvent(callInfo)
