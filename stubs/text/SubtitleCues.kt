// media3-common's (served) cue group under the name the merged listener dispatcher uses: what Player.Listener.onCues takes.
package text

typealias SubtitleCues = androidx.media3.common.text.CueGroup
