/*
 * Stops the room manager's stream for the given view model.
 */
package io.garbebex.valtara.ui.audio

internal suspend fun resetModeratorsAction(viewModel: CylaRaViewModel) {
    viewModel.roomManager.stopStream()
}
