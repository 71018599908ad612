/*
 * Starts or stops the local camera preview through the game repository in the view model's scope,
 * and shows a toast only when starting reports an error.
 */
package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.viewModelScope
import io.garbebex.network.response.Either
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import kotlinx.coroutines.launch

internal suspend fun GameRoomViewModel.toggleCameraPreviewBlock(cameraEnabled: Boolean, viewModel: GameRoomViewModel, previewView: RtcCloudVideoView?) {
    if (!cameraEnabled) {
        viewModel.gameRepository.stopLocalPreview()
        return
    }
    // A null preview view returns without starting anything, and a result that is not an Either,
    // or that carries no error, posts no toast.
    if ((viewModel.gameRepository.startLocalPreview(true, previewView ?: return) as? Either<*>)?.errorOrNull() != null) {
        viewModel.toastMessage.postValue(viewModel.getString(2132018268))
    }
}

/** Turns the local camera preview on into [previewView], or off (the camera button, the player's own video). */
fun GameRoomViewModel.toggleCameraPreview(enable: Boolean, previewView: RtcCloudVideoView?) {
    viewModelScope.launch { toggleCameraPreviewBlock(enable, this@toggleCameraPreview, previewView) }
}
