package io.garbebex.help.domain.component.chat

/**
 * Only the last playlist item is ever marked playing; an empty playlist makes last() throw.
 */
suspend fun ChatAudioManager.startProgressTracking() {
    player.progressFlow.collect { position ->
        viewHolder?.onAudioProgress(position)

        val last = playlist.last()
        if (!last.isPlaying) {
            last.isPlaying = true
            viewHolder?.onAudioStart(last)

            if (player.isPaused()) {
                player.clearPause()
            }
        }
    }
}
