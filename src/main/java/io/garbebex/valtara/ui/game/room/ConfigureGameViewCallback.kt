/*
 * Binds each video view in the emitted map by user id. The current participant's view gets the
 * local camera preview, and every other view starts playback for its user. Afterwards, if the
 * current participant is among the session's pending players, the camera button is shown and
 * camera permission is checked.
 */
package io.garbebex.valtara.ui.game.room

import app.databinding3.GameRoomBinding3
import io.garbebex.valtara.ui.game.room.video.GameUserVideoView
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl

internal class ConfigureGameViewCallback(private val receiver: GameRoomFragment) : (Map<String, GameUserVideoView>) -> Unit {

	override fun invoke(p1: Map<String, GameUserVideoView>) {
		updateVideoViews(p1)
	}

	fun updateVideoViews(views: Map<String, GameUserVideoView>) {
		// Without an attached activity nothing is bound, since the permission checks take the
		// activity.
		val r2 = receiver.activity ?: return
		views.forEach { entry ->
			val userId = entry.key
			val gameUserVideoView = entry.value
			if (receiver.audioViewModel.currentParticipant().userId == userId) {
				val requestCameraPermission = receiver.audioViewModel.shouldRequestCameraPermission(r2).not()
				receiver.audioViewModel.toggleCameraPreview(requestCameraPermission, gameUserVideoView.videoView)
			} else {
				receiver.audioViewModel.startPlay(gameUserVideoView.videoView, userId)
			}
		}
		val viewModel = receiver.audioViewModel
		// The cast requires gameUseCase to be a GameSessionManagerImpl.
		val pendingPlayers = (viewModel.gameUseCase as GameSessionManagerImpl).pendingPlayers
		val videoEnabled = pendingPlayers.find {
			viewModel.currentParticipant().userId == it.userId
		}
		val v4 = videoEnabled
		if (v4 != null) {
			val binding = receiver.binding as GameRoomBinding3
			val bottomBar = binding.bottomBar
			bottomBar.setCamButtonVisible(true)
			if (receiver.audioViewModel.shouldRequestCameraPermission(r2)) {
				receiver.checkCameraPermissionAndStart()
			}
		}
	}
}
