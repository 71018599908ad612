// media3-common's (served) player event types under the names the merged listener dispatcher uses (media.*):
// the values Player.Listener's onMediaMetadataChanged / onAudioAttributesChanged / onDeviceInfoChanged take.
package media

typealias AudioAttributes2 = androidx.media3.common.AudioAttributes

/** media3-common's TrackGroup (the track groups a selector's factory lists). */
typealias TrackGroupInfo = androidx.media3.common.TrackGroup
