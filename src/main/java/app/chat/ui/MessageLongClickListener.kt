package app.chat.ui

import android.view.View
import app.room.message.RoomMessage

class MessageLongClickListener(
    val actions: ChatActions?,
    val message: RoomMessage,
    val kind: Int
) : View.OnLongClickListener {
    /**
     * With no actions or no handler nothing runs, yet true is still returned.
     */
    override fun onLongClick(view: View): Boolean {
        // Every kind is handled the same way and always consumes the click
        actions?.handler?.invoke(view, message)
        return true
    }
}
