/*
 * Sends a chat text message over the room socket, attributed to a participant chosen by the caller
 * rather than taken from session state. The message is built, serialized with the given codec and
 * wrapped as a channel message. An error acknowledgement becomes a failure through the inherited
 * toRoomException.
 */
package io.garbebex.valtara.component.live.core.scenario

import app.audio.focus.RoomMessageFactory
import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class SendCommentAsSpecificUser(
    private val socketSender: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    /**
     * Sends a comment on behalf of the provided [actingParticipant].
     */
    suspend fun execute(
        codec: RoomMessageFactory,
        text: String,
        actingParticipant: ChatParticipant,
    ): Either<Unit> {
        // The author is whatever actingParticipant is passed in, with no check against the current
        // session.
        val message = RoomMessageFactory.createTextMessage(actingParticipant, text)
        // serialize is resolved in the codec's scope, so the with(codec) block is needed to call
        // it.
        val ack = socketSender.sendMessage(
            RoomSocketMessage.SendChannelMessage(
                message = with(codec) { message.serialize() }
            )
        )
        // Only an Error acknowledgement fails; any other acknowledgement type counts as success.
        return when (ack) {
            is RoomSocketMessageAck.Error -> Either.failure(toRoomException(ack))
            else -> Either.success(Unit)
        }
    }
}
