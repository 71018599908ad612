/*
 * Binds to the room service and exposes the room's speaker count as LiveData. It publishes the
 * count once after binding, then again on every state emission. It unbinds when cleared.
 */
package io.garbebex.valtara.ui.audio.waitlist.admin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.live.room.RoomEngine
import io.garbebex.valtara.component.live.RoomServiceBinder
import kotlinx.coroutines.launch
import app.valtara.events.NoOpRoomSession
import app.sheet.ApplicationViewModel

class WaitListAcceptViewModel(
    application: Application,
    private val liveRoom: RoomServiceBinder
) : ApplicationViewModel(application) {

    val acceptResult = MutableLiveData<Int>()

    // falls back to a no-op engine while the room service is not bound
    private val roomHandler: RoomEngine
        get() = liveRoom.getService()?.roomViewModel ?: NoOpRoomSession()

    init {
        viewModelScope.launch {
            // Binding comes before the first read so that roomHandler can resolve to the service's
            // engine instead of the no-op fallback.
            liveRoom.bind(null)
            acceptResult.value = roomHandler.speakerCount()
            roomHandler.observeState().collect {
                acceptResult.value = roomHandler.speakerCount()
            }
        }
    }

    override fun onCleared() {
        liveRoom.unbind()
    }
}
