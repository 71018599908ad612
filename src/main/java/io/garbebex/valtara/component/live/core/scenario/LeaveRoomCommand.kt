/*
 * Asks the server over the room socket to leave the room, then leaves the RTC room and stops
 * publishing. An Error ack leaves the RTC state as it is. A thrown exception still runs the RTC
 * teardown, and any result this returns is success.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.filter.RtcEngineController

class LeaveRoomCommand(
    private val roomSocket: RoomSocketManager,
    private val roomState: RtcEngineController
) {
    suspend fun execute(appendRoomList: Boolean): Either<Unit> {
        try {
            val result = roomSocket.sendMessage(
                RoomSocketMessage.LeaveRoom
            )

            // Any ack other than Success skips the teardown, so the RTC session stays up in that
            // case.
            if (result is RoomSocketMessageAck.Success) {
                exitRtc(appendRoomList = appendRoomList)
            }
        } catch (e: Throwable) {
            // Leave the RTC session even when the socket request failed
            exitRtc(appendRoomList = appendRoomList)
        }
        return Either.success(Unit)
    }

    /**
     * Each step is guarded. It leaves only when a room is active and stops publishing only while a
     * stream is publishing.
     */
    private suspend fun exitRtc(appendRoomList: Boolean) {
        if (roomState.activeRoom != null) {
            roomState.leaveRoom(appendRoomList)
        }
        if (roomState.isStreamPublishing) {
            roomState.stopPublish()
        }
    }
}
