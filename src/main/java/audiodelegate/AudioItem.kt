package audiodelegate

import app.room.asset2.GiftRequest
import app.room.message.Gift
import app.room.message.RoomMessage
import io.garbebex.valtara.domain.entity.message.Author

/**
 * The gift rows' handlers: MessagesView registers one under MessageTypeAdapter.viewTypeAudio and
 * GiftMessageViewHolder calls it. A tap on the gift preview hands the gift, as its request from the
 * author, to [onGift]; a tap on the avatar hands the message's author to [onMember]; a tap on the row
 * runs [onRow].
 */
class AudioItem(
    private val onGift: (Any?) -> Any?,
    private val onMember: (Any?) -> Any?,
    private val onRow: () -> Any?,
) {
    fun onClick(author: Author, gift: Gift) {
        onGift(GiftRequest(author, gift.asset, gift.options))
    }

    fun onClick() {
        onRow()
    }

    fun onClick(roomMessage: RoomMessage) {
        onMember(roomMessage.header.author)
    }
}
