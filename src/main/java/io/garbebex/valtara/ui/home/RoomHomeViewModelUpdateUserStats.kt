/*
 * Loads the user's profile and passes whether it is a creator profile to stateLiveData; a null
 * profile counts as not a creator.
 */
package io.garbebex.valtara.ui.home

import io.profile.domain.entity.UserProfileType

internal suspend fun BaseRoomHomeViewModel.updateUserStats() {
    val userStats = profileUseCase.execute()
    stateLiveData.k(userStats?.profileType == UserProfileType.CREATOR)
}
