package io.garbebex.valtara.component.live.playlist

import android.net.Uri
import io.garbebex.valtara.domain.entity.AudioTrack
import kotlinx.coroutines.delay

class AudioMixingScheduleNextTrack(
    private val controller: AudioMixingController,
    private val track: AudioTrack,
    private val position: Int
) {
    suspend fun run() {
        // Remaining milliseconds, e.g. 180000 - 60000 = 120000 before the next track.
        // UriHandler answers the track length in milliseconds as a Long.
        val duration = (controller.callback.handle(Uri.parse(track.path)) as Long) - position
        // At or past the end, nothing is scheduled and playNext never runs.
        if (duration <= 0) {
            return
        }
        delay(duration)
        controller.playNext()
    }
}
