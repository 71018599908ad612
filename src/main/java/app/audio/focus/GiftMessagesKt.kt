package app.audio.focus

import io.garbebex.valtara.domain.entity.room_asset.GiftOptions
import io.valtara.domain.entity.room.RoomMediaType
import app.room.message.Gift
import app.room.message.RoomMessage

/**
 * Returns the list of gift messages. If room type is
 * [audio][RoomMediaType.Audio], it splits the single gift
 * message into a list of gift messages for
 * each receiver.
 *
 * @param message [RoomMessage] holding [Gift]
 * @param roomType room's type
 */
fun splitGiftMessages(message: RoomMessage, roomType: RoomMediaType): List<RoomMessage> {
  // Non-audio rooms keep the single multi-receiver message unchanged.
  if (roomType != RoomMediaType.Audio) return listOf(message)

  val gifts = mutableListOf<RoomMessage>()
  val body = message.body as Gift
  // One message per receiver; if userNames is shorter than signalingIds, the missing name becomes
  // an empty string instead of failing.
  body.options.signalingIds.forEachIndexed { index, signalingId ->
    val userName = body.options.userNames.getOrNull(index).orEmpty()
    val options = GiftOptions(
      giftCount = body.options.giftCount,
      signalingIds = listOf(signalingId),
      userNames = listOf(userName),
      mode = body.options.mode
    )
    // Appending signalingId keeps split ids distinct, e.g. "msg1" + "u7" gives "msg1u7".
    gifts.add(
      message.copy(
        messageId = message.messageId + signalingId,
        body = Gift(
          asset = body.asset,
          options = options
        )
      )
    )
  }
  return gifts
}
