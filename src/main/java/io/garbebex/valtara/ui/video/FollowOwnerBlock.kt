/*
 * Toggles following of the current room's owner and reports whether the resulting state is
 * FOLLOWED.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.data.repository.impl.GarbebexUsersRepositoryImpl
import io.garbebex.valtara.domain.entity.FollowState

internal suspend fun followOwner(viewModel: VideoRoomViewModel) {
    // A missing room or owner, or a failed toggle, leaves followLiveData untouched.
    val room = viewModel.currentRoom() ?: return
    val owner = room.owner ?: return
    (viewModel.roomRepository as GarbebexUsersRepositoryImpl).toggleFollowUser(owner.userId).onSuccess {
        viewModel.followLiveData.k(it == FollowState.FOLLOWED)
    }
}
