/*
 * Holds the end-of-room screen's state. At construction it picks the room summary, works out
 * whether the current member owns the room, and chooses the message to show. It then reads and
 * toggles whether the user follows the owner. checkFollowStatus launches in the view-model scope,
 * while follow suspends, so the caller's scope owns it.
 */
package io.garbebex.valtara.ui.end

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contract.ProfileDataSource
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.FollowState
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomShort
import kotlinx.coroutines.launch
import app.sheet.ApplicationViewModel

internal class LanvaFenSessionViewModel(
    val repository: ProfileDataSource,
    room: Room?,
    member: RoomMember?,
    config: RoomJoinConfig?,
    defaultMessage: String,
    application: Application
) : ApplicationViewModel(application) {

    val isFollowing = ObservableBoolean(false)
    val canFollow = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val message = MutableLiveData("")
    val roomShort = MutableLiveData<RoomShort?>()
    val isOwner: Boolean

    init {
        // A live room is converted to its short form; otherwise the config's room is used, which
        // may also be null.
        roomShort.value = if (room != null) room.toRoomShort() else config?.room
        // Always false when member is null; ownership is checked by comparing user ids with the
        // owner of the chosen room summary.
        isOwner = member != null && member.userId == roomShort.value?.owner?.userId

        val ownerName = roomShort.value?.owner?.name
        // The first matching branch wins, so a missing room shows the disconnected text even to
        // the owner. For example, a live room, a non-owner, an empty defaultMessage and a known
        // owner name give the owner-host text formatted with that name.
        message.value = when {
            room == null -> getString(R.string.text_server_disconnected)
            isOwner -> getString(R.string.desc_you_ended_room_short)
            defaultMessage.isNotEmpty() -> defaultMessage
            ownerName != null -> String.format(getString(R.string.text_empty_owner_host), ownerName)
            else -> String.format(getString(R.string.text_empty_host))
        }

        // Following is offered only when a live room was passed in, not when the config fallback
        // is used.
        canFollow.set(room != null)
    }

    fun checkFollowStatus() {
        viewModelScope.launch {
            // The owner can't follow themselves, so no lookup is made.
            if (isOwner) {
                return@launch
            }

            val userId = roomShort.value?.owner?.userId ?: return@launch
            val result = repository.getUserProfile(userId)
            // A failed lookup leaves isFollowing at its previous value.
            if (result.isSuccess) {
                isFollowing.set(result.getOrNull()!!.isFollowed)
            }
        }
    }

    suspend fun follow() {
        // With no owner there is no request and the loading flag is not changed.
        val owner = roomShort.value?.owner ?: return
        isLoading.set(true)
        val result = repository.toggleFollowUser(owner.userId)
        // The repository call toggles the follow, so the state it returns decides the flag; a
        // failed result sets it to false.
        isFollowing.set(result.getOrNull() == FollowState.FOLLOWED)
        isLoading.set(false)
    }
}
