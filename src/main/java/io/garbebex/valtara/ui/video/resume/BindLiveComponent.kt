/*
 * Binds the view model's live component with a null argument and suspends until bind returns.
 */
package io.garbebex.valtara.ui.video.resume

suspend fun bindLiveComponent(viewModel: LiveRoomResumeViewModel) {
    viewModel.liveComponent.bind(null)
}
