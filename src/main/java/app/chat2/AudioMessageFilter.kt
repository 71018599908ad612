package app.chat2

import navigation.ActionRouter
import app.room.message.SelectableRoomMessage
import app.time.format.EventLiveData
import androidx.lifecycle.LiveData
import io.valtara.domain.entity.room.RoomMediaType

/**
 * Processes and filters audio messages in a chat.
 *
 * This class is responsible for filtering [SelectableRoomMessage] objects within a chat
 * to determine whether they contain audio content. It utilizes an internal `messageProcessor` to emit the filtered
 * audio messages.
 */
class AudioMessageFilter {

    private val messageProcessor = EventLiveData<List<SelectableRoomMessage>>()

    /** The filtered audio messages, as each call to [filterAudioMessages] emits them. */
    val audioMessageEvents: LiveData<List<SelectableRoomMessage>> = messageProcessor

    fun filterAudioMessages(messages: List<SelectableRoomMessage>) {
        val audioMessages = ActionRouter.getMessageClasses(RoomMediaType.Audio)
        // Matches the exact runtime class of the media type, so subclasses of the listed classes
        // are not counted as audio.
        val filteredMessages = messages.filter { it.message.mediaType.javaClass in audioMessages }
        // An empty result is still emitted, so observers also learn that no audio messages remain.
        messageProcessor.emit(ArrayList(filteredMessages))
    }
}
