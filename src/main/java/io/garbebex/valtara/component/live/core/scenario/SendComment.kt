package io.garbebex.valtara.component.live.core.scenario

import app.audio.focus.RoomMessageFactory
import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import app.room.state.RoomSessionState
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class SendComment(
    private val socketSender: RoomSocketManager,
    context: ScenarioContext,
) : RoomErrorMapper(context) {
    /**
     * Creates a text message with the current participant and sends it as a channel message.
     *
     * @param text Raw text content of the comment.
     * @return a success, or a failure carrying the mapped RoomException when the socket acknowledges with an error.
     */
    suspend fun execute(state: RoomSessionState, codec: RoomMessageFactory, text: String): Either<Unit> {
        // The author is read from the session state at each call, so the comment carries whichever
        // participant the state holds at that moment.
        val author = state.participant
        val message = RoomMessageFactory.createTextMessage(author, text)
        val ack = socketSender.sendMessage(
            RoomSocketMessage.SendChannelMessage(
                message = with(codec) { message.serialize() }
            )
        )
        // Only an Error acknowledgement becomes a failure. Every other acknowledgement type is
        // reported as success, so any new ack kind counts as success.
        return when (ack) {
            is RoomSocketMessageAck.Error -> Either.failure(toRoomException(ack))
            else -> Either.success(Unit)
        }
    }
}
