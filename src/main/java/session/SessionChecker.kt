package session

import io.valtara.domain.entity.call.CallInfo
import io.valtara.domain.provider.CallSessionProvider

/**
 * Knows the open call and chat sessions, so that a new one is started only after the user has
 * agreed to end the open one.
 */
interface SessionChecker {
    /** True when a session of [type] is open (with [userId], when given) that a new one would replace. */
    fun canStart(type: CallSessionProvider.Type, userId: String?): Boolean

    fun endSession(callInfo: CallInfo)

    fun endSession(type: CallSessionProvider.Type)
}
