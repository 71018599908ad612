package io.garbebex.valtara.ui.game.room

internal suspend fun GameRoomViewModel.toggleMuteBlock(viewModel: GameRoomViewModel) {
    val isMuted = viewModel.getCurrentMember().isMuted
    // A muted member gets the mic enabled, an unmuted one disabled.
    viewModel.getGameRepository().setMicEnabled(!isMuted)
}
