/*
 * Routes one incoming room message by its body type. It decides which messages enter the chat
 * list, caches gift effects and hands rewards from the local member to a callback. Listed body
 * types that are shown are wrapped as SelectableRoomMessage and added at position -1; unlisted
 * types are ignored.
 */
package io.garbebex.valtara.component.oto.core.scenario.handler

import app.calls.CallOwnerCheck
import app.room.message.Announcement
import app.room.message.ChatStateChanged
import app.room.message.Gift
import app.room.message.Reward
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import app.room.message.Text
import app.room.message.TipMessage
import io.garbebex.valtara.component.live.core.util.MessageBuilder
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.domain.entity.room_asset.GiftMode

class SelveRenMessageHandler(
  private val effectsManager: EffectsManager,
) {

  suspend fun execute(
    callOwner: CallOwnerCheck,
    messageBuilder: MessageBuilder,
    message: RoomMessage,
    switchFn: (Gift, Author) -> Unit,
    callback: (Reward) -> Any?,
  ) {
    when(val body = message.body) {
      is Gift -> {
        val giftOptions = body.options
        // Public gifts are shown to everyone, but private gifts are shown only when the local
        // member id is in signalingIds. Every gift still caches its effect and calls switchFn.
        if (giftOptions.mode == GiftMode.PUBLIC) {
          val selectableMessage = SelectableRoomMessage(message)
          messageBuilder.addMessage(selectableMessage, -1)
        }
        if (giftOptions.signalingIds.contains(callOwner.localParticipant.memberId)) {
          if (giftOptions.mode == GiftMode.PRIVATE) {
            val selectableMessage = SelectableRoomMessage(message)
            messageBuilder.addMessage(selectableMessage, -1)
          }
        }
        effectsManager.cacheEffect(body.asset.effect)
        switchFn(body, message.header.author)
      }
      is Reward -> {
        // A reward authored by the local member goes to the callback instead of the list; rewards
        // from others are shown.
        if (message.header.author.memberId == callOwner.localParticipant.memberId) {
          callback(body)
        } else {
          val selectableMessage = SelectableRoomMessage(message)
          messageBuilder.addMessage(selectableMessage, -1)
        }
      }
      is Text, is Announcement, is ChatStateChanged, is TipMessage -> {
        val selectableMessage = SelectableRoomMessage(message)
        messageBuilder.addMessage(selectableMessage, -1)
      }
      else -> {}
    }
  }
}
