/*
 * Holds the profile rooms screen's event and state holders and decides whether a room is the
 * current user's own live room.
 */
package app.profile.rooms

import android.app.Application
import androidx.lifecycle.K_2
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData
import app.profile3.ProfileSettingsManager
import io.profile.api.domain.entity.room.ProfileRoomMediaType
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.rooms.ProfileRoom

class ProfileRoomsViewModel(
    val roomRepository: UserSessionStore,
    val sessionManager: ProfileSettingsManager,
    application: Application
) : AppViewModel(application) {

    /**
     * Carries one-off events such as toasts or navigation, kept apart from roomsState.
     */
    val pendingEvents = EventLiveData<Any?>()
    val roomsState = K_2<Any?>()

    /**
     * True only when the stored user id equals the room's hostId, the media type is LIVE and the
     * session is authorized. The checks run left to right and stop at the first false.
     */
    fun isOwnLiveRoom(room: ProfileRoom) =
        roomRepository.getUserId() == room.hostId
            && (room.mediaType == ProfileRoomMediaType.LIVE)
            && sessionManager.repository.isAuthorized()

}
