package trackselection

import media.TrackGroupInfo

/**
 * Builds the track list of one renderer's track groups (a track selector's per-type track info
 * factory): one entry per group of the given type, from each group's support flags.
 * app.multiplex.TaggedDispatcher implements it.
 */
interface BaseBinding {
    fun buildTrackList(trackType: Int, trackGroups: TrackGroupInfo, trackSupport: IntArray): List<Any?>
}
