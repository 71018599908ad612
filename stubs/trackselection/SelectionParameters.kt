// media3-exoplayer's (served) DefaultTrackSelector.Parameters under the name the merged dispatcher uses.
package trackselection

typealias SelectionParameters = androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters
