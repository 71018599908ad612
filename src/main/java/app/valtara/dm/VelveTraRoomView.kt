package app.valtara.dm

import call.observer.CallRoomSession
import io.valtara.domain.core.dm.MessageController
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraRoom
import room.RoomObserver

/**
 * A paid DM room as seen by the UI, combined with room observation and the call session.
 * loadRoom suspends, so call it from a coroutine.
 */
interface VelveTraRoomView : RoomObserver, CallRoomSession {
    fun getRoom(): VelveTraRoom?

    fun getSelf(): VelveTraMember

    fun getController(): MessageController

    fun getMember(): VelveTraMember

    fun getParticipants(): List<VelveTraMember>

    fun refresh()

    suspend fun loadRoom()

    fun reset()
}
