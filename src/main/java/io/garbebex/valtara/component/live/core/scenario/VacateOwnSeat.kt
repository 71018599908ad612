/*
 * Asks the server to vacate the caller's seat, runs MuteMyself's cleanup, and pauses the session
 * playlist only when both succeed.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.RoomSession
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.core.util.SandboxEventAdapter
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext

class VacateOwnSeat(
    private val socketClient: RoomSocketManager,
    private val seatValidator: MuteMyself,
    scenarioContext: ScenarioContext,
) : RoomErrorMapper(scenarioContext) {

    suspend fun execute(roomSession: RoomSession, sandboxEvents: SandboxEventAdapter): Either<Unit> {
        val socketResult = socketClient.sendMessage(RoomSocketMessage.VacateOwnSeat)
        // The cleanup runs whatever the socket replied, so it happens even when the server rejects
        // the request.
        val cleanUpResult = seatValidator.execute(roomSession, sandboxEvents, true)
        if (socketResult is RoomSocketMessageAck.Error || cleanUpResult.isFailure) {
            // A socket error takes priority over a cleanup failure, and ack types other than Error
            // count as success.
            val exception =
                if (socketResult is RoomSocketMessageAck.Error) {
                    socketResult.toRoomException()
                } else {
                    unknownError("Something went wrong")
                }
            return Either.failure(exception)
        }

        // Skipped on any failure, so the playlist keeps playing in that case.
        roomSession.playlist().pause()

        return Either.success(Unit)
    }
}
