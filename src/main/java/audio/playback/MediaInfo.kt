/*
 * Carries wave values and a duration, which default to empty and zero.
 */
package audio.playback

data class MediaInfo(
    val wave: List<Float> = emptyList(),
    val duration: Long = 0,
)
