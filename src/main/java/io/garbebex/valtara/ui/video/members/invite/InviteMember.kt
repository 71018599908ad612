package io.garbebex.valtara.ui.video.members.invite

import io.garbebex.valtara.R
import android.app.Application
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.network.response.Either
import kotlinx.coroutines.launch

    /**
     * Description: Invites the selected contact and updates local state and
     * UI feedback.
     *
     * Contacts that are not listeners of the room get a room invite while the
     * loading flag is set; on success the invited users are fetched again, on
     * failure an error message is shown. Listeners already in the room are
     * invited through the room engine. Both paths post a success message.
     */
    internal suspend fun LiveRoomInviteViewModel.inviteMember(contact: Contact) {
        val isLoading = isLoading
        val selectedMembers = selectedMembers
        // Contacts outside the cached listener list get a repository invite; listeners are handled
        // through the room engine below.
        if (!listeners.contains(contact)) {
            isLoading.set(true)
            val result = contactRepository.inviteToRoom(roomId, listOf(contact.userId), true)
            result.onSuccess {
                    selectedMembers.postValue(getApplication().getString(R.string.invite_to_stage, contact.username))
                    viewModelScope.launch {
                        // Refetching updates selectedIds for the new invite, and the loading flag
                        // is cleared without waiting for it.
                        fetchInvitedMembers()
                    }
                }
            result.exceptionOrNull()?.let {
                selectedMembers.postValue(getString(R.string.invite_failed))
            }
            // The flag is cleared on both success and failure before returning.
            isLoading.set(false)
            return
        }
        // A listener without a memberId returns here with no request and no message.
        val result = getRoomInfo().reportMember(contact.memberId ?: return) as? Either<*>
        result?.onSuccess {
                selectedMembers.postValue(getApplication().getString(R.string.invite_to_stage, contact.username))
            }
    }
