/*
 * Sends one callback from the messages view to its listener. index picks both the listener method
 * and the type that value is cast to, and several indices share a handler.
 */
package app.chat.popup

import app.room.asset2.GiftRequest
import app.room.message.RoomMessage
import io.garbebex.valtara.ui.view.chat.MessagesView
import io.valtara.domain.entity.RoomMember

internal class MessagesViewCallback(val view: MessagesView, val index: Int) : kB.k_2 {

    /**
     * A value whose type does not match the index throws ClassCastException. A null listener makes
     * the call do nothing.
     */
    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> {
                val gift = value as GiftRequest
                view.listener?.onMessageAction(gift)
            }

            1, 3, 4, 5, 9 -> {
                val member = value as RoomMember
                view.listener?.onMemberSelected(member)
            }

            2 -> {
                val messageId = value as String
                view.listener?.onMessageIdChanged(messageId)
            }

            6, 10 -> {
                val message = value as RoomMessage
                view.listener?.onReplyTo(message)
            }

            7, 11 -> {
                val message = value as RoomMessage
                view.listener?.onMessageDeleted(message)
            }

            8, 12 -> {
                val message = value as RoomMessage
                view.listener?.onMessagePinned(message)
            }

            else -> {
                // Every index not listed above lands here: value must be a Boolean, and the
                // scroll-down view is shown when it is false.
                val visibility = value as Boolean
                view.binding.scrollDownView.setShown(!visibility)
            }
        }
        // The result is always Unit, whatever the index.
        return Unit
    }
}
