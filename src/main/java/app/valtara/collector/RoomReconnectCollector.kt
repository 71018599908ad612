/*
 * Turns room reconnect socket signals into a full room snapshot pushed onto the collector's event
 * flow and ignores all other signals. Each converted field is mapped through a helper reached via
 * the injected ReJoinCollector. Missing tokens become empty strings, and missing seat, waitlist
 * and player lists become empty lists.
 */
package app.valtara.collector

import app.flow.transform.FlowCollector
import app.liveroom.event.GameRoomSnapshot
import io.garbebex.valtara.component.live.core.scenario.collector.room.ReJoinCollector
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent

class RoomReconnectCollector(
    private val room: ReJoinCollector
) : FlowCollector<Any?> {
    override suspend fun emit(signal: Any?) {
        if (signal is RoomSocketEvent.RoomReconnect) {
            // tryEmit does not suspend, so this collector never waits on the event flow's
            // subscribers.
            room.eventFlow.tryEmit(
                GameRoomSnapshot(
                    room = signal.room?.let { room.roomRepository.toRoom(it, "") },
                    trtcToken = signal.trtcToken.orEmpty(),
                    seats = signal.seatTable.orEmpty().map { room.joinUseCase.map(it) },
                    waitlistCounter = signal.waitlistCounter,
                    rtcTokenBroadcaster = signal.rtcTokenBroadcaster.orEmpty(),
                    rtcTokenAudience = signal.rtcTokenAudience.orEmpty(),
                    quizState = room.rejoinRepository.toQuizRestoreState(signal.quizState),
                    poll = signal.poll?.let { room.networkMonitor.toPoll(it) },
                    sSToken = signal.SSToken,
                    mode = room.scheduler.toRoomMode(signal.mode),
                    childGameSession = signal.childGameRoom?.let { room.eventBus.toGameChildSession(it) },
                    waitlist = signal.gameWaitlist?.map { room.messageBus.toGameMember(it) }.orEmpty(),
                    players = signal.gamePlayerTable?.map { room.messageBus.toGameMember(it) }.orEmpty()
                )
            )
        }
    }
}
