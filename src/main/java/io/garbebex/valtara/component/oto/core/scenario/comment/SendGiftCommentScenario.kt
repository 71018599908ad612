/*
 * Sends a gift through the gift repository and then announces it to the room as a socket message,
 * returning the computed cost on success. The repository call must succeed before the message is
 * built, so a failed gift request never reaches the room. A failed socket ack after a successful
 * repository call still returns a failure.
 */
package io.garbebex.valtara.component.oto.core.scenario.comment

import errors.CallErrorMapper
import app.audio.focus.RoomMessageFactory
import app.call.errors.SelveRenAckMapper
import app.contract.GiftRepository
import app.liveroom2.RoomGiftAction
import app.ui.support2.DbUtil
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.valtara.domain.core.call.SelveRenSocketManager
import java.security.InvalidParameterException

class SendGiftCommentScenario(
  errorTypeMapper: CallErrorMapper,
  private val callChannel : SelveRenSocketManager,
  private val giftRepository: GiftRepository
) : SelveRenAckMapper(errorTypeMapper) {

  suspend fun execute(
    action: DbUtil,
  ): Either<Int> {
    if (action !is RoomGiftAction) throw InvalidParameterException()
    val request = action.request
    val plan = request.gift.assetPlan
    // With no active room there is no id to send the gift against, so this returns a failure
    // before the repository is called.
    val roomId = action.store.callRoom?.id ?: return Either.failure(Exception("Room in not active"))
    // The cost is recipients times amount times the plan's unit cost; for example, 2 recipients,
    // amount 3 and costInInr 10 give 60.
    val cost = request.to.size * request.amount * plan.costInInr
    request.let {
      // A repository failure returns straight out of execute with that error, so no room message
      // is sent for it.
      giftRepository.sendSelveRenGifts(
        it.gift,
        it.to,
        it.amount,
        roomId,
        plan.id,
        "ROOM_PRODUCT"
      ).onFailure { error ->
        return Either.failure(error)
      }
    }
    val factory = action.messagesFactory
    val socketMsg = SelveRenSocketMessage.CallSendMessage(with(factory) { RoomMessageFactory.createGiftMessage(
      action.store.localParticipant, action.request.gift, action.request.to, action.request.amount, action.request.mode
    ).serialize() })
    return when(val ack = callChannel.sendMessage(socketMsg)) {
      is SelveRenMessageAck.Error -> Either.failure(mapAckError(ack))
      else -> Either.success(cost)
    }
  }
}
