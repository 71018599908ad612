/*
 * Controls the RTC engine's local audio when a call is muted or unmuted. It either mutes the
 * engine outright or only sets the recording signal volume, depending on the connection, the
 * playlist mixing state and whether local audio is already muted.
 */
package valtara.audio

import app.filter.RtcEngineController
import app.uri.UriHandler
import io.garbebex.valtara.component.live.playlist.AudioMixingState
import valtara.call.RoomCallController

class RecordingVolumeController(
    val rtcEngine: RtcEngineController,
    private val sessionHolder: UriHandler
) {

    /**
     * If the call is disconnected, the playlist is idle, or local audio is already muted, the
     * engine mute is toggled and the volume recomputed. Otherwise only the volume changes. For
     * example, when connected with a playlist active and muted=true, the volume goes to 0 and the
     * engine stays unmuted.
     */
    fun applyMuteState(session: RoomCallController, muted: Boolean) {
        if (!session.isConnected() || session.playlist.state.value == AudioMixingState.IDLE || rtcEngine.isLocalAudioMuted) {
            rtcEngine.muteLocalAudio(muted)
            applyRecordingVolume(session)
        } else if (muted) {
            rtcEngine.setRecordingSignalVolume(0)
        } else {
            rtcEngine.setRecordingSignalVolume(100)
        }
    }

    /**
     * In the fallback case the volume is reset to 100. Otherwise it follows the participant's mute
     * flag: 0 if muted, 100 if not.
     */
    fun applyRecordingVolume(session: RoomCallController) {
        if (!session.isConnected() || session.playlist.state.value == AudioMixingState.IDLE || rtcEngine.isLocalAudioMuted) {
            rtcEngine.setRecordingSignalVolume(100)
        } else {
            val targetVolume =
                if (session.participant.isMuted) 0 else 100
            rtcEngine.setRecordingSignalVolume(targetVolume)
        }
    }
}
