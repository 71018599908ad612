package io.garbebex.valtara.ui.audio.invite

import io.garbebex.valtara.R
import io.garbebex.valtara.data.repository.impl.AudioRoomsRepositoryImpl
import io.garbebex.valtara.domain.entity.Contact

internal suspend fun AudioChatInviteUserViewModel.inviteUser(contact: Contact) {
    isLoading.set(true)
    // memberRepository must be an AudioRoomsRepositoryImpl; any other implementation throws
    // ClassCastException here.
    val result = (memberRepository as AudioRoomsRepositoryImpl).inviteToRoom(roomId, contact.userId)
    result.onSuccess {
        val message = context.getString(R.string.invite_sent_room, contact.username)
        messageEvent.value = message
        refreshInvitedUsers()
        refreshUserItems()
    }
    result.exceptionOrNull()?.let {
        errorEvent.value = analyticsTracker.getErrorMessage(it)
    }
    // Failures come back inside the result rather than being thrown, so loading ends after both
    // success and failure.
    isLoading.set(false)
}
