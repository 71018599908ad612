/*
 * The only PlaybackState whose isPlaying is true; it carries an id and a progress.
 */
package audio.playback

data class Playing(
    val id: String,
    val progress: Float
) : PlaybackState()
