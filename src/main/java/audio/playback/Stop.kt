/*
 * A PlaybackState holding only an id; currentProgress reports 1 for it.
 */
package audio.playback

data class Stop(
    val id: String
) : PlaybackState()
