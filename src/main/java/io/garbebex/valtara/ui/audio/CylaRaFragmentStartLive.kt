/*
 * Prepares the live-room screen only while the fragment is attached and not being removed, then
 * starts the room once binding completes, passing the view model's current room to startLiveRoom.
 */
package io.garbebex.valtara.ui.audio

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.LiveRoomBinding2
import io.garbebex.valtara.domain.entity.RoomJoinConfig

internal suspend fun CylaRaFragment.startLiveSection(config: RoomJoinConfig, createRoom: Boolean) {
    val isAlive = context != null && isRemoving.not()
    if (isAlive) {
        val binding = binding!! as LiveRoomBinding2
        val layoutManager = requireContext().let { cxt ->
            LinearLayoutManager(cxt, LinearLayoutManager.VERTICAL, false).apply {
                // With reverseLayout set, position 0 is drawn at the bottom and later items stack
                // upward.
                reverseLayout = true
            }
        }
        binding.participantsList.layoutManager = layoutManager
        val viewModel = audioViewModel
        viewModel.isLayoutUpdatePending = if (viewModel.roomServiceProvider.getService() == null) {
            true
        } else {
            false
        }
        val roomID = config.resolveRoomId()
        doAfterBound { room ->
            startLiveRoom(roomID, config, createRoom, audioViewModel.getRoom())
        }
    }
}
