/*
 * Loads whether the current user follows the room owner and stores the result in followState.
 */
package io.garbebex.valtara.ui.video

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.data.repository.impl.GarbebexUsersRepositoryImpl
import io.garbebex.valtara.domain.entity.MainUserProfile
import kotlinx.coroutines.launch

fun VideoRoomViewModel.checkFollowOwnerStatus() = viewModelScope.launch {
    // Stops early when there is no current room or owner.
    val ownerId = currentRoom()?.owner?.userId ?: return@launch
    // The owner's own follow state is never fetched.
    if (userSessionStore.getUserId() == ownerId) return@launch

    val either = (roomRepository as GarbebexUsersRepositoryImpl).getUserProfile(ownerId)
    // On failure, followState keeps its previous value.
    if (either.isSuccess()) {
        val profile = either.getOrNull() as MainUserProfile
        followState.value = profile.isFollowed
    }
}
