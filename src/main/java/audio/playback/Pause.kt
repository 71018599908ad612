/*
 * A PlaybackState for a paused audio id that keeps its progress; isPlaying is false.
 */
package audio.playback

data class Pause(
    val id: String,
    val progress: Float
) : PlaybackState()
