/*
 * Acts as a no-argument callback that flips the current participant's camera preview, passing that
 * participant's scene video view if one exists, but only while the view model's combined state
 * isn't true.
 */
package io.garbebex.valtara.ui.game.room

import app.databinding3.GameRoomBinding3
import io.garbebex.valtara.ui.game.room.video.GameUserVideoView

class CameraToggleAction(private val fragment: GameRoomFragment) : () -> Unit {

    override fun invoke() {
        // A null state value counts as not ready, so the toggle still runs.
        val gameReady = fragment.viewModel.combinedState.value == true
        if (!gameReady) {
            val userId = fragment.viewModel.currentParticipant().userId
            val videoView = (fragment.binding as GameRoomBinding3).sceneView.videoViews[userId] as GameUserVideoView?
            val enable = !fragment.viewModel.currentParticipant().isCameraOn
            fragment.viewModel.toggleCameraPreview(enable, videoView?.videoView)
        }
    }
}
