/*
 * Fetches the shown member's version two profile and, on success, stores its data in memberState
 * and publishes the whole response to uiState.
 */
package io.garbebex.valtara.ui.video.members.details

internal suspend fun LiveMemberDetailsViewModel.fetchV2Profile() {
    analyticsTracker.getUserProfileV2(localMember.userId).onSuccess { targetUserProfile ->
        memberState.run {
            this.targetUserProfile = targetUserProfile.data
            updateState()
            uiState.value = targetUserProfile
        }
    }
}
