/*
 * Opens the join-live dialog in a free-speaking live, or else the join request dialog, passing the
 * room owner's name.
 */
package io.garbebex.valtara.ui.video

import navargs.ActionVideoRoomFragmentToJoinLiveDialog
import navargs.ActionVideoRoomFragmentToJoinLiveRequestDialog
import navigation.navigateTo

internal suspend fun VideoRoomFragment.showJoinLive() {
    val room = audioViewModel.currentRoom()
    // When there is no current room or owner, the dialogs get an empty string.
    val ownerId = room?.owner?.name ?: ""

    val destination =
        if (audioViewModel.liveSettings().isFreeSpeakingLive()) {
            ActionVideoRoomFragmentToJoinLiveDialog(ownerId)
        } else {
            ActionVideoRoomFragmentToJoinLiveRequestDialog(ownerId)
        }

    navigateTo(destination)
}
