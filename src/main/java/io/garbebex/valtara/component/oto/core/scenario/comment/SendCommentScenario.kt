/*
 * Sends a text comment into the call room over the socket channel and turns the socket's
 * acknowledgement into an Either result. The action's store supplies the sender, and its factory
 * serializes the message before it is sent.
 */
package io.garbebex.valtara.component.oto.core.scenario.comment

import errors.CallErrorMapper
import app.audio.focus.RoomMessageFactory
import app.call.errors.SelveRenAckMapper
import app.liveroom2.RoomCommentAction
import app.ui.support2.DbUtil
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.valtara.domain.core.call.SelveRenSocketManager
import java.security.InvalidParameterException

class SendCommentScenario(
  errorTypeMapper: CallErrorMapper,
  private val callChannel : SelveRenSocketManager
) : SelveRenAckMapper(errorTypeMapper) {

  suspend fun execute(action: DbUtil): Either<Unit> {
    // Any other DbUtil subtype throws instead of returning a failure, so callers must pass a
    // comment action.
    if (action !is RoomCommentAction) throw InvalidParameterException()
    val sender = action.store.localParticipant
    val factory = action.roomMessagesFactory
    val message = RoomMessageFactory.createTextMessage(sender, action.comment)
    val socketMessage = SelveRenSocketMessage.CallSendMessage(with(factory) { message.serialize() })
    // Only an Error acknowledgement becomes a failure, through the inherited mapAckError; every
    // other ack counts as success.
    return when(val ack = callChannel.sendMessage(socketMessage)) {
      is SelveRenMessageAck.Error -> {
        Either.failure(mapAckError(ack))
      }
      else -> {
        Either.success(Unit)
      }
    }
  }
}
