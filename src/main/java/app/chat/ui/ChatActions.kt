package app.chat.ui

import android.view.View
import app.delegate.BindableItem
import app.room.message.RoomMessage
import io.garbebex.valtara.domain.entity.message.Author

/**
 * What a chat list does on a tap: clickCallback gets the author of a tapped avatar, handler the view
 * and message of a long-pressed row. Either may be unset; the tap is then ignored.
 */
class ChatActions : BindableItem {
    @JvmField
    var clickCallback: ((Author) -> Unit)? = null

    @JvmField
    var handler: ((View, RoomMessage) -> Unit)? = null
}
