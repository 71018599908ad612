package chatlist

import androidx.lifecycle.MutableLiveData
import app.room.message.SelectableRoomMessage

/** The room chat as the screen shows it: [messages] holds the last list handed to [update]. */
class MessageStore {
    val messages = MutableLiveData<List<SelectableRoomMessage>>(ArrayList())

    /** Replaces the shown chat with [list]; callable from any thread. */
    fun update(list: List<SelectableRoomMessage>) {
        messages.postValue(list)
    }
}
