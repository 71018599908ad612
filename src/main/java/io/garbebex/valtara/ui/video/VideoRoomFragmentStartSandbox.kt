/*
 * Puts the video room screen into a local sandbox state with no live join. It collapses the
 * lifecycle bridge, then seeds the audio view model with the room, speaker attend mode and an
 * owner participant built from the stored session, and switches the page to sandbox mode. Finally
 * it hides the live player and shows the start overlay.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomAttendMode
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.RoomMemberRole

/**
 * Opens the room in sandbox mode with the current user as its owner.
 */
internal suspend fun VideoRoomFragment.startSandbox(config: RoomJoinConfig) {
        lifecycleBridge.isCollapsed.value = true
        lifecycleBridge.scheduleCollapseTask()
        runWhenBound { }
        val viewModel = audioViewModel
        viewModel.roomShort = config.room
        // Marks that no join is in progress, so sandbox setup does not run alongside a pending
        // join.
        viewModel.isJoiningLiveData.value = false
        viewModel.attendModeLiveData.value = RoomAttendMode.Speaker
        // The same user id fills both id slots of the participant below.
        val uid = viewModel.userSessionStore.getUserId()
        viewModel.roomServiceOrDefault()
                .setCurrentParticipant(
                        // Local owner entry: uid twice, then nick name, name and image
                        ChatParticipant(
                                uid,
                                uid,
                                viewModel.userSessionStore.getNickname(),
                                viewModel.userSessionStore.getUserName(),
                                viewModel.userSessionStore.getProfilePicture(),
                                RoomMemberRole.Owner,
                                false,
                                false,
                                false,
                                false,
                                false,
                                true,
                                false,
                        ),
                )
        viewModel.pageModeLiveData.value = RoomLivePageMode.Sandbox
        // Called only after the attend mode and page mode have been assigned, so it runs with the
        // sandbox values in place.
        viewModel.updateControlsVisibility()
        audioViewModel.joinConfig = config
        livePlayer.visibility = View.GONE
        topBar.setInitialLayout(true)
        binding.startOverlay.alpha = 1f
        // Applies the pending data-binding changes now rather than on the next frame, so the
        // overlay is shown straight away.
        binding.executePendingBindings()
}
