/*
 * Builds chat room messages and turns them into socket payloads. The companion creators need no
 * instance and return text, gift and placeholder messages, each copying its author header from a
 * ChatParticipant. serialize is a member extension, so it can only be called where a factory is in
 * scope, and it encodes the message with the codec's Json.
 */
package app.audio.focus

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.GiftOptions
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.network.entity.rooms.socket.RMessage
import io.valtara.domain.entity.RoomMember
import app.valtara.mapping.ChatMessageMapper
import app.room.message.Gift
import app.room.message.Header
import message.PlaceholderBody
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import app.room.message.Text

/**
 * Creates room messages and serializes them for the socket.
 *
 * @property codec mapper for [Json] data
 */
class RoomMessageFactory(private val codec: ChatMessageMapper) {

  /**
   * @receiver message
   * @return [RMessage] with the [RoomMessage] serialized as a JSON string
   * and the [author's user id][RoomMessage.header].
   */
  fun RoomMessage.serialize(): RMessage {
    // The whole message, header and body, is encoded with RoomMessage's serializer, so the output
    // follows the configuration of the codec's Json instance.
    val json = codec.json.encodeToString(
      RoomMessage.serializer(),
      this
    )

    // The userId sent with the payload is the author's user id, not a receiver's.
    val receiverId = this.header.author.userId
    return RMessage(body = json, userId = receiverId)
  }

  companion object {

    /**
     * @return [RoomMessage] with [Text] wrapping [text]
     * @param author message author
     * @param text message to be wrapped in [Text] object
     */
    fun createTextMessage(
      author: ChatParticipant,
      text: String
    ): RoomMessage {
      // The id joins the member id and the current time in milliseconds, e.g. member "m7" at 1234
      // ms gives "m71234".
      val messageId = author.memberId + System.currentTimeMillis()
      val header = Header(
        author = author.toAuthor(),
        receiverSignalingId = null
      )

      return RoomMessage(
        messageId = messageId,
        header = header,
        body = Text(text)
      )
    }

    /**
     * @return [RoomMessage] with [Gift]
     */
    fun createGiftMessage(
      author: ChatParticipant,
      gift: RoomAsset,
      to: List<RoomMember>,
      giftCount: Int,
      mode: GiftMode
    ): RoomMessage {
      val messageId = author.memberId + System.currentTimeMillis()
      // The header names no receiver, because a gift's receivers travel in its GiftOptions.
      val header = Header(
        author = author.toAuthor(),
        receiverSignalingId = null
      )

      // signalingIds and userNames are mapped from to in the same order, so index i of both lists
      // names one member, and splitGiftMessages pairs them by that index. An empty to list gives
      // empty options.
      val options = GiftOptions(
        signalingIds = to.map { it.memberId },
        userNames = to.map { it.name },
        giftCount = giftCount,
        mode = mode
      )

      return RoomMessage(
        messageId = messageId,
        header = header,
        body = Gift(gift, options)
      )
    }

    /**
     * @return placeholder message
     */
    fun createPlaceholderMessage(): SelectableRoomMessage {
      // The placeholder has the fixed id "-1", a PlaceholderBody, and an Author given only the
      // Listener role.
      return SelectableRoomMessage(
        message = RoomMessage(
          messageId = "-1",
          header = Header(
            author = Author(
              role = RoomMemberRole.Listener
            ), receiverSignalingId = null
          ),
          body = PlaceholderBody
        )
      )
    }

    /**
     * Copies the participant into the header's Author: userId becomes id, memberId becomes
     * signalingId and image becomes avatar.
     */
    private fun ChatParticipant.toAuthor(): Author {
      return Author(
        role = role,
        id = userId,
        signalingId = memberId,
        name = name,
        username = username,
        avatar = image,
        avatarEffectId = avatarEffectId,
        bubbleEffectId = bubbleEffectId
      )
    }
  }
}
