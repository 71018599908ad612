/*
 * Sends the chosen option position for a question over the room socket and turns the
 * acknowledgement into an Either.
 */
package io.garbebex.valtara.component.live.core.scenario.quiz

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class SendSubmittedOption(
    private val roomSocket: RoomSocketManager
) {

    suspend fun execute(optionPosition: Int, questionId: String): Either<Unit> {
        // The message takes questionId first and the position second, the reverse of this method's
        // parameters. Unlike the other socket calls, a Timeout ack becomes a failure here; Error
        // also fails, and any other ack kind counts as success.
        return when (val result = roomSocket.sendMessage(RoomSocketMessage.SendSubmittedOption(questionId, optionPosition))) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(result.throwable)
            is RoomSocketMessageAck.Timeout -> Either.failure(Throwable("Timeout exception"))
            else -> Either.success(Unit)
        }
    }
}
