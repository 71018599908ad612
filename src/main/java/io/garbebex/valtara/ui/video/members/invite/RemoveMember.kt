package io.garbebex.valtara.ui.video.members.invite

import io.garbebex.valtara.R
import android.app.Application
import io.garbebex.valtara.domain.entity.Contact

    /**
     * Description: Removes the selected contact from the room through the room
     * engine. On success the contact is dropped from the listener list and the UI
     * is notified with a status message describing the removal.
     */
    internal suspend fun LiveRoomInviteViewModel.removeMember(contact: Contact) {
        // A contact without a memberId returns without calling blockUser; on success only the
        // cached listeners change and the list is not rebuilt.
        val result = getRoomInfo().blockMember(contact.memberId ?: return)
        result.onSuccess {
                listeners.remove(contact)
                selectedMembers.postValue(
                    getApplication().getString(R.string.member_removed, contact.name)
                )
            }
    }
