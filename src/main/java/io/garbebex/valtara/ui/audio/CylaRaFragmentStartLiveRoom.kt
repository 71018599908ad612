/*
 * Joins a live room, or resets room state when there is neither a room nor an id. Joining stores
 * the config, runs the entrance animations, mutes the header and calls joinToRoomInternal;
 * creating a room also switches to Live mode.
 */
package io.garbebex.valtara.ui.audio

import app.databinding3.LiveRoomBinding2
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.RoomLivePageMode

internal suspend fun CylaRaFragment.startLiveRoom(
    roomID: String,
    config: RoomJoinConfig,
    createRoom: Boolean,
    room: Room?
) {
    if (room != null || roomID.isNotEmpty()) {
        val viewModel = audioViewModel
        viewModel.joinConfig = config
        // Fall back to the bound room's id when no id was given
        val roomId = roomID.ifEmpty {
            room?.id ?: ""
        }
        animateYAlpha(true)
        animateOverlay(visibility = false, false)
        val binding = binding!! as LiveRoomBinding2
        binding.header.isSelfMuted = true
        joinToRoomInternal(roomId, config.extra)
        if (createRoom) {
            val liveViewModel = audioViewModel
            liveViewModel.livePageMode.value = RoomLivePageMode.Live
            // postValue delivers the event to observers later on the main thread, so they see the
            // Live mode set just above.
            liveViewModel.liveStartedEvent.postValue(Unit)
        }
    } else {
        resetRoomState()
    }
}
