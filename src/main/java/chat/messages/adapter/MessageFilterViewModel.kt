/*
 * Keeps the messages whose body class is among those ActionRouter lists for video, wraps each in a
 * MessageListItem and passes the list, in input order, to the holder's i method.
 */
package chat.messages.adapter

import androidx.lifecycle.K_2
import app.room.message.SelectableRoomMessage
import io.valtara.domain.entity.room.RoomMediaType
import routing.ActionRouter

class MessageFilterViewModel() {
    private val messagesLiveData = K_2<List<MessageListItem>>()

    fun submitVideoMessages(messages: List<SelectableRoomMessage>) {
        val messageTypes = ActionRouter.typesFor(RoomMediaType.Video)
        val list=ArrayList<SelectableRoomMessage>()
        messages.forEach {
            // Matching is by exact runtime class, so a subclass of a listed body type is dropped.
            if (messageTypes.contains(it.message.body::class.java)) {
                list.add(it)
            }
        }
        messagesLiveData.i(list.map { roomMessage ->
            MessageListItem().apply { this.message = roomMessage }
        })
    }
}
