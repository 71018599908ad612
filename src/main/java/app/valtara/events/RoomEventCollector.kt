/*
 * Handles four kinds of room-session events in one collector, the kind fixed by the tag given at
 * construction. Tag 0 treats a value as an error and reconnects when a room is set, else closes
 * all sockets. Tag 1 forwards a quiz status to the session's event channel. Tag 2 adopts a game
 * room snapshot only while no room is set. Any other tag records a pending user id with the battle
 * component. Each branch casts the value and throws if it has another type.
 */
package app.valtara.events

import app.filter.UserIdHolder
import app.flow.transform.FlowCollector
import app.liveroom.event.ErrorEvent
import app.liveroom.event.GameRoomSnapshot
import app.liveroom.event.QuizStatusChanged
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.component.live.core.RoomSession
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.valtara.domain.entity.room.quiz.QuizStatus

class RoomEventCollector(
    private val core: RoomSession,
    private val tag: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val event = value as ErrorEvent
                // With a room present, connectionFlow(true) is called; without one, every socket
                // of the manager is closed.
                if (core.roomState.hasRoom()) {
                    core.connectionFlow(true)
                } else {
                    RoomSocketManager.disconnectAll(core.socketManager)
                }
            }

            1 -> {
                val status = value as QuizStatus
                core.eventChannel.send(
                    QuizStatusChanged(
                        status = status,
                    ),
                )
            }

            2 -> {
                val event = value as GameRoomSnapshot
                // Only a snapshot arriving while no room is set takes effect; later snapshots are
                // ignored. The room and its media type are copied, then audio is turned off.
                if (!core.roomState.hasRoom()) {
                    core.roomState.room = event.room
                    core.socketManager.mediaType = event.room.mediaType
                    core.setAudioEnabled(false)
                }
            }

            else -> {
                val pendingId = (value as UserIdHolder).userId
                // Throws if the battle component is not a BattleManager.
                val battle = core.battleComponent as BattleManager
                // The id is added to pendingUserIds before findBattleMember looks it up; the same
                // id can be added more than once if the set type allows it.
                battle.pendingUserIds.add(pendingId)
                battle.findBattleMember(pendingId)
            }
        }
    }
}
