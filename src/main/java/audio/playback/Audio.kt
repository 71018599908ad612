/*
 * Holds one audio item as an id paired with a path string.
 */
package audio.playback

data class Audio(val id: String, val path: String)
