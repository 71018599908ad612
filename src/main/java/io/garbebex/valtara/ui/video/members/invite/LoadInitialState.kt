package io.garbebex.valtara.ui.video.members.invite

import androidx.lifecycle.viewModelScope
import app.valtara.mapping.ChatParticipantContactMapper
import kotlinx.coroutines.launch

/**
 * Description: Binds the room controller, adds the room's participants to the
 * invited-member list and records whether the room owner has a private profile.
 * Afterwards it starts listening for room events.
 */
internal suspend fun LiveRoomInviteViewModel.loadInitialState() {
    roomController.bind(null)
    invitedMembers.addAll(getRoomInfo().fetchBlockedUsers().map {
        memberRepository.toContact(it)
    })

    val roomOwner = getRoomInfo().currentRoom()?.owner
    // isFirstLoad is false only when the owner's profile state reports private; a missing room,
    // owner or profile state leaves it true.
    firstLoad = !(roomOwner?.callInformation?.profileState?.isPrivate() == true)

    // Launched rather than called directly, so this function returns without waiting for the event
    // collection to end.
    viewModelScope.launch {
        subscribeForRoomEvents()
    }
}
