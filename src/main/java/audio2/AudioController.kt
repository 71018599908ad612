package audio2

import audio.playback.Audio
import io.help.ui.components.audio.AudioPlayer

class AudioController(val component: AudioPlayer) {

  val label: String
    get() {
      // Returns an empty string when no source is loaded.
      return component.source?.id ?: ""
    }

  // Callers use play() to halt playback (Playing state, seek start) and pause() to resume it.
  suspend fun play() {
    component.pause()
  }

  suspend fun loadTrack(audio: Audio) {
    component.play(audio)
  }

  suspend fun pause() {
    component.resume()
  }

  suspend fun seekTo(position: Float) {
    component.seek(position)
  }

  /**
   * Exposes the player's progress flow directly.
   */
  val flow = component.progressFlow
}
