package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView

internal suspend fun GameRoomViewModel.toggleCameraPreviewBlock(cameraEnabled: Boolean, viewModel: GameRoomViewModel, previewView: RtcCloudVideoView) {
    if (!cameraEnabled) {
        viewModel.getGameRepository().endRoom()
        return
    }
    // Only a failed local video start posts a message; success posts nothing.
    if (viewModel.getGameRepository().setLocalVideo(true, previewView).errorOrNull() != null) {
        viewModel.speakerSeats.post(viewModel.getString(2132018268))
    }
}
