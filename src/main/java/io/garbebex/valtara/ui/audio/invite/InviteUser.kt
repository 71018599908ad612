/*
 * Invites the contact to the room, then posts either a confirmation with the refreshed invited
 * list and rows, or an error message resolved from the failure.
 */
package io.garbebex.valtara.ui.audio.invite

import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.Contact

internal suspend fun AudioChatInviteUserViewModel.inviteUserBody(contact: Contact) {
    isLoading.set(true)
    val result = memberRepository.inviteToRoom(roomId, contact.userId)
    result.onSuccess {
        val message = getFormattedString(R.string.invite_sent_room, contact.username)
        messageEvent.value = message
        // Invited users are reloaded before the rows, so rows see the new invite.
        refreshInvitedUsers()
        refreshUserItems()
    }
    result.exceptionOrNull()?.let {
        errorEvent.value = analyticsTracker.resolveMessage(it)
    }
    isLoading.set(false)
}
