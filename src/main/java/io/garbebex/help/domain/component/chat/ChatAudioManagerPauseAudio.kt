package io.garbebex.help.domain.component.chat

private suspend fun ChatAudioManager.pauseAudioPlayer() {
    // Only the player pauses; playlist isPlaying flags are left unchanged.
    player.pause()
}
