/*
 * Holds the state for the message history sheet. It binds a room service, streams the room's
 * actions into RoomMessagesCollector and loads older history page by page. The collector writes
 * results back into messageStore and countText, which the sheet observes.
 */
package io.garbebex.valtara.ui.video.messages.history

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import app.live.room.RoomEngine
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.common.viewmodel.EventLiveData
import app.liveroom.event.RoomAction
import app.room.message.Gift
import app.room.message.Text
import app.room.message.TipMessage
import registry.PreloadRegistry
import app.valtara.events.NoOpRoomSession

class LiveRoomMessagesViewModel(
    application: Application,
    private val roomProvider: RoomServiceBinder
) : ApplicationViewModel(application) {

    val messageStore = PreloadRegistry(8)

    val messages = messageStore.liveData

    val autoScroll = ObservableBoolean(false)
    private val actionEvent = EventLiveData<Unit>()
    val countText = EventLiveData<String>()

    private var membersJob: Job? = null
    /**
     * Resolved on every access, not cached, so reads made before the service is available or after
     * unbinding go to a NoOpRoomSession instead.
     */
    val messageFlow: RoomEngine
        get() {
            return roomProvider.service?.roomViewModel ?: NoOpRoomSession()
        }

    init {
        // Shows a count of zero until the first ParticipantCountChanged arrives.
        countText.value = application.resources.getQuantityString(R.plurals.participant_count, 0, 0)
        viewModelScope.launch {
            roomProvider.bind(null)
            // The collection runs in its own child coroutine because collect suspends for as long
            // as the flow lasts. Without it, loadMembers below would never be reached.
            viewModelScope.launch {
                messageFlow.observeState().filterIsInstance<RoomAction>().collect(RoomMessagesCollector(this@LiveRoomMessagesViewModel))
            }
            loadMembers()
        }
    }

    /** The next history page (the sheet's end-of-list scroll asks for it too: LoadMembersAction). */
    fun loadMembers() {
            // Allows only one page load at a time; a call made while the previous job is still
            // active is dropped, not queued.
            if (membersJob == null || !membersJob!!.isActive) {
                membersJob = viewModelScope.launch {
                    // Next page of 25, starting after the messages already counted
                    messageFlow.loadHistory(getHistoryMessageCount(), 25)
                }
            }
    }

    /**
     * Counts only messages whose body class is exactly Gift, Text or TipMessage, so subclasses are
     * not counted. For example, 10 texts, 3 gifts and 2 other messages give 13, which becomes the
     * first argument of the next loadHistory call.
     */
    suspend fun getHistoryMessageCount(): Int {
        val mediaType = RoomMediaType.Audio
        val types = when (mediaType) {
            RoomMediaType.Audio -> listOf(Gift::class.java, Text::class.java, TipMessage::class.java)
            else -> emptyList()
        }
        return messageFlow.getMessages().count {
            types.contains(it.message.body.javaClass)
        }
    }

    /**
     * Releases the service binding made in init.
     */
    override fun onCleared() {
        roomProvider.unbind()
    }
}
