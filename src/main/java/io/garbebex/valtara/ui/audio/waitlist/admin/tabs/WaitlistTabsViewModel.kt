package io.garbebex.valtara.ui.audio.waitlist.admin.tabs

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.live.room.RoomEngine
import events.SingleLiveEvent
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.domain.entity.WaitlistUser
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.liveroom.event.RoomAction
import app.valtara.events.NoOpRoomSession
import app.sheet.ApplicationViewModel
import app.valtara.waitlist.WaitListModel
import io.garbebex.valtara.R
import io.garbebex.valtara.core.ViewState

/**
 * Backs one waitlist tab. With filterApproved set it shows only boosted users, otherwise the
 * whole list.
 */
class WaitlistTabsViewModel(
    application: Application,
    private val liveRoom: RoomServiceBinder,
    val filterApproved: Boolean,
) : ApplicationViewModel(application) {

    val waitlist = MutableLiveData<List<WaitlistUser>>()

    val stateHolder = SingleLiveEvent<String>()

    val messageState = WaitListModel(false, 63)

    val viewState = MutableLiveData<ViewState>()

    // falls back to a no-op engine while the room service is not bound
    val roomHandler: RoomEngine
        get() = liveRoom.getService()?.roomViewModel ?: NoOpRoomSession()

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

    /**
     * An empty waitlist shows a placeholder message; it is set before the list is published.
     * Filtering builds a new list, so the caller's list is never changed.
     */
    fun updateWaitlist(users: List<WaitlistUser>) {
        messageState.setStatusText(if (users.isEmpty()) getString(R.string.waitlist_empty_message) else "")
        waitlist.value = if (filterApproved) users.filter { it.isBoosted } else users
        // The content state is set even for an empty list, because the placeholder message covers
        // that case.
        viewState.value = ViewState.CONTENT
    }

    private suspend fun subscribeForRoomEvents() {
        // Collect in a separate coroutine so the suspend call returns; the collector gets this
        // view model to update.
        viewModelScope.launch {
            roomHandler.observeState().filterIsInstance<RoomAction>()
                .collect(WaitlistTabsRoomEventCollector(this@WaitlistTabsViewModel))
        }
    }

    override fun onCleared() {
        liveRoom.unbind()
    }
}
