/*
 * Mutes or unmutes the local mic and keeps the recording signal volume consistent with that state.
 * While recording, a playlist that is not idle and unmuted local audio can make muting just set
 * the recording volume to 0 or 100. In every other case the audio itself is muted and the volume
 * is recomputed.
 */
package io.garbebex.valtara.component.live.core.util

import app.filter.RtcEngineController
import app.live.room.RoomEngine
import app.uri.UriHandler
import io.garbebex.valtara.component.live.playlist.AudioMixingState

class MixingControllerWrapper(
    val rtcEngine: RtcEngineController,
    val uriHandler: UriHandler,
) {
    suspend fun muteLocalMic(roomSession: RoomEngine, mute: Boolean) {
        // When not recording, updateRecordingVolume then always sets the volume to 100.
        if (!roomSession.isRecording()) {
            rtcEngine.muteLocalAudio(mute)
            updateRecordingVolume(roomSession)
            return
        }
        // clearSeats is called only while recording, and its result decides which muting path
        // runs.
        val isRequestSent = roomSession.clearSeats()

        if (isRequestSent && roomSession.playlist().currentPlaylistState.value != AudioMixingState.IDLE && !rtcEngine.isLocalAudioMuted) {
            if (mute) {
                rtcEngine.setRecordingSignalVolume(0)
            } else {
                rtcEngine.setRecordingSignalVolume(100)
            }
        } else {
            rtcEngine.muteLocalAudio(mute)
            updateRecordingVolume(roomSession)
        }
    }

    fun updateRecordingVolume(roomSession: RoomEngine) {
        // The volume is 0 only if all four hold: recording, playlist not IDLE, local audio unmuted
        // and the local participant muted.
        if (roomSession.isRecording() && roomSession.playlist().currentPlaylistState.value != AudioMixingState.IDLE && !rtcEngine.isLocalAudioMuted) {
            rtcEngine.setRecordingSignalVolume(if (roomSession.localParticipant().isMuted) 0 else 100)
        } else {
            rtcEngine.setRecordingSignalVolume(100)
        }
    }
}
