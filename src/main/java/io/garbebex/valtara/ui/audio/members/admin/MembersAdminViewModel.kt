/*
 * Supplies the members sheet with the room's seat count and an avatar source, read from the
 * RoomEngine of the bound room service, which is bound on creation and unbound when cleared.
 */
package io.garbebex.valtara.ui.audio.members.admin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.live.room.RoomEngine
import app.url2.BaseSource
import app.url2.ResourceSource
import app.url2.Url
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.domain.entity.Room
import io.valtara.domain.entity.room.RoomMode
import kotlinx.coroutines.launch
import app.valtara.events.NoOpRoomSession
import app.sheet.ApplicationViewModel

class MembersAdminViewModel(
    private val binder: RoomServiceBinder,
    private val room: Room,
    application: Application,
) :
    ApplicationViewModel(application) {

    val seatCount = MutableLiveData<Int>()
    val avatar = MutableLiveData<BaseSource>()

    init {
        viewModelScope.launch {
            binder.bind(null)
            seatCount.value = roomEngine.seatCount()
            // Game mode shows a fixed drawable; otherwise a non-empty room image becomes a Url and
            // an empty one uses the default avatar.
            val source: BaseSource = if (roomEngine.roomMode() is RoomMode.Game) {
                ResourceSource(R.drawable.ic_combat_me)
            } else {
                if (room.image.isNotEmpty()) Url(room.image)
                else ResourceSource(R.drawable.ic_tab_user_avatar)
            }
            avatar.postValue(source)
            // Each room state emission re-reads the seat count, which the dialog uses to dismiss
            // itself at zero.
            viewModelScope.launch {
                roomEngine.observeState().collect {
                    seatCount.postValue(roomEngine.seatCount())
                }
            }
        }
    }

    /**
     * With no backing field this getter is usable from init and re-queries the service on each
     * access, falling back to NoOpRoomSession while none is available.
     */
    private val roomEngine: RoomEngine
        get() = binder.getService()?.getRoomViewModel() ?: NoOpRoomSession()

    override fun onCleared() {
        binder.unbind()
    }
}
