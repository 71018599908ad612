/*
 * Prepares the member details screen by binding the live component to null, starting both profile
 * fetches in separate coroutines, filling memberState from the repository and the game session,
 * and then launching room-event collection. The fetches run alongside this synchronous setup, so
 * their fields may land before or after it.
 */
package io.garbebex.valtara.ui.video.members.details

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.valtara.domain.entity.room.game.GameSessionState
import kotlinx.coroutines.launch

internal suspend fun LiveMemberDetailsViewModel.initMember() {
    liveComponent.bind(null)
    viewModelScope.launch { fetchProfile() }
    viewModelScope.launch { fetchV2Profile() }
    memberState.run {
        currentMember = remoteMember
        updateState()
        targetMember = localMember
        updateState()
        // isCurrentUserHost takes the result of removeSeat for this member's id.
        isCurrentUserHost = getRoomRepository().removeSeat(localMember.memberId)
        updateState()
        isPendingInvite = LiveMemberDetailsViewModel.isNotOwnerInBattle(this@initMember)
        updateState()
        roomMode = getRoomRepository().roomMode()
        updateState()
        // Casts mediaHolder to GameSessionManagerImpl, so any other implementation throws
        // ClassCastException here.
        gameMembers = (mediaHolder as GameSessionManagerImpl).playerTable
        updateState()
        // True only while the session status is START_IN_PROGRESS or ACTIVE, and false when there
        // is no session.
        isGameParticipant =
            mediaHolder.gameSession?.status in listOf(
                GameSessionState.START_IN_PROGRESS,
                GameSessionState.ACTIVE
            )
        updateState()
    }
    // Event collection starts only after memberState has been filled.
    viewModelScope.launch { subscribeForEvents() }
}
