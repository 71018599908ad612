package session

import io.valtara.domain.entity.call.CallInfo

/** A call session that CallController starts with a [CallInfo] and then follows. */
interface RoomSession {
    suspend fun initSessionStart(callInfo: CallInfo)

    /** Suspends while the session runs. */
    suspend fun observeSession()
}
