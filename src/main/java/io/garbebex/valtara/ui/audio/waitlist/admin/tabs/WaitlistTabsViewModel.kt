package io.garbebex.valtara.ui.audio.waitlist.admin.tabs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.room.RoomEngine
import events.SingleLiveEvent
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.domain.entity.WaitlistUser
import kotlinx.coroutines.launch
import app.valtara.events.NoOpRoomSession
import viewstate.ListViewState

class WaitlistTabsViewModel(private val liveRoom: RoomServiceBinder) : ViewModel() {

    val waitlist = MutableLiveData<List<WaitlistUser>>()

    val stateHolder = SingleLiveEvent<String>()

    val messageState = ListViewState()

    // falls back to a no-op engine while the room service is not bound
    val roomHandler: RoomEngine
        get() = liveRoom.service?.roomEngine ?: NoOpRoomSession()

    init {
        viewModelScope.launch {
            // Bind before the first roomHandler read, or the fetch goes to the no-op engine.
            liveRoom.bind(null)

            // load the waitlist before listening for room events
            val waitlist = roomHandler.fetchGiftList()
            // Set the loaded list before subscribing, so room events apply on top of it.
            updateWaitlist(waitlist)

            subscribeForRoomEvents()
        }
    }

    fun updateWaitlist(users: List<WaitlistUser>) {
        waitlist.value = users
    }

    private suspend fun subscribeForRoomEvents() {
        // Collect in a separate coroutine so the suspend call returns; the collector gets this
        // view model to update.
        viewModelScope.launch {
            roomHandler.observeState()
                .collect(WaitlistTabsRoomEventCollector(this@WaitlistTabsViewModel))
        }
    }
}
