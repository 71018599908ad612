package io.garbebex.help.domain.component.chat

/**
 * Hands each playback state of the player to every playlist message; each message shows its own
 * progress from it (other messages read no progress).
 */
suspend fun ChatAudioManager.startProgressTracking() {
    player.progressFlow.collect { position ->
        // A copy: downloads replace playlist entries from other coroutines meanwhile.
        playlist.toList().forEach { it.onPlayback(position) }
    }
}
