/*
 * Loads the shown member's profile and, on success, copies it into memberState along with the
 * follow, host, highlight and battle-selection flags, calling updateState after each field.
 */
package io.garbebex.valtara.ui.video.members.details

internal suspend fun LiveMemberDetailsViewModel.fetchProfile() {
    roomProvider.getUserProfile(localMember.userId).onSuccess { targetProfile ->
        val isGameHost = isCurrentUserInBattle()
        memberState.run {
            this.targetProfile = targetProfile
            updateState()
            // callRequest mirrors isFollowed, and follow only acts when this value is exactly
            // false.
            callRequest = targetProfile.isFollowed
            isOnlineTracked.set(targetProfile.isFollowed)
            updateState()
            this.isGameHost.set(isGameHost)
            updateState()
            isHighlighted.set(LiveMemberDetailsViewModel.isNotOwnerInBattle(this@fetchProfile))
            updateState()
            // True when this member's userId is among the battle's selected users.
            isLoading.set(
                battleComponent.selectedUserIds.value.contains(localMember.userId))
            updateState()
        }
    }
}
