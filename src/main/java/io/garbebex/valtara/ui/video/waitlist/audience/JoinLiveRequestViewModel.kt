/*
 * Loads up to four seated speakers for the join-request sheet. On creation it binds the room
 * service and, in the same coroutine, matches each occupied seat's memberId against the
 * fetchBlockedUsers list, posting matches in seat order as a RoomSpeakersHolder. The binding is
 * released in onCleared.
 */
package io.garbebex.valtara.ui.video.waitlist.audience

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlinx.coroutines.launch
import app.liveroom.event.RoomSpeakersHolder
import app.valtara.events.NoOpRoomSession

class JoinLiveRequestViewModel(
    application: Application,
    val roomManager: RoomServiceBinder
) : ApplicationViewModel(application) {
    /**
     * Null until loadSpeakers finishes; afterwards it holds four slots, any of which is null when
     * fewer users matched.
     */
    val speakers = MutableLiveData<RoomSpeakersHolder?>()

    init {
        viewModelScope.launch {
            // Runs before loadSpeakers, which reads roomManager.service; if that is still null,
            // both fetches use the fallback session.
            roomManager.bind(null)
            loadSpeakers()
        }
    }

    private suspend fun loadSpeakers() {
        // Without a bound room service, a no-op session supplies the data.
        val blockList = (roomManager.service?.getRoomViewModel() ?: NoOpRoomSession()).fetchBlockedUsers()
        val seatState = (roomManager.service?.getRoomViewModel() ?: NoOpRoomSession()).fetchSeats()
        val speakerList = mutableListOf<ChatParticipant>()

        // Empty seats are skipped, a seat whose memberId matches no user adds nothing, and with
        // duplicate memberIds only the first user counts. Example: seats A, empty, B, C with users
        // A and C gives [A, C].
        seatState.filter { !it.isEmptySeat }.forEach { seatStateEntity ->
            val user = blockList.filter { it.memberId == seatStateEntity.memberId }.firstOrNull()

            if (user != null) {
                speakerList.add(user)
            }
        }

        // Indexes past the list end become null, so [A, C] yields A, C, null, null; matches after
        // the fourth are dropped.
        speakers.value = RoomSpeakersHolder(
            speakerList.getOrNull(0),
            speakerList.getOrNull(1),
            speakerList.getOrNull(2),
            speakerList.getOrNull(3)
        )
    }

    /**
     * Releases the binding made in init when the view model is destroyed.
     */
    override fun onCleared() {
        roomManager.unbind()
    }
}
