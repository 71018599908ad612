/*
 * Controls audio mixing on the wrapper's rtc engine: starting, resuming, pausing, stopping, volume
 * and playback position. Start and resume check whether local audio is muted. If it is, they
 * unmute the mic through the wrapper, call the engine, then mute it again and return the engine's
 * result. All other calls go straight to the engine.
 */
package io.garbebex.valtara.component.live.core.util

import audio.AudioEngine
import io.garbebex.valtara.component.live.core.RoomSession

class AudioMixingController(
    private val mixingWrapper: MixingControllerWrapper,
    val roomExitHandler: RoomSession,
) : AudioEngine {
    override suspend fun onStart(loopbackCount: Int, filePath: String): Boolean =
        with(mixingWrapper.rtcEngine) {
            // When local audio is already unmuted, mixing starts with no mute toggling.
            if (!isLocalAudioMuted) {
                return@with startAudioMixing(filePath, loopbackCount)
            }
            // Unmute the mic while mixing starts, then mute it again
            mixingWrapper.muteLocalMic(roomExitHandler, mute = false)
            val res = startAudioMixing(filePath, loopbackCount)
            // The mic is muted again whether or not the start succeeded.
            mixingWrapper.muteLocalMic(roomExitHandler, mute = true)
            return@with res
        }

    /**
     * Sets the mixing volume, whatever the method's name suggests.
     */
    override fun isEnabled(volume: Int) = mixingWrapper.rtcEngine.setAudioMixingVolume(volume)

    override fun getAudioMixingCurrentPosition() =
        mixingWrapper.rtcEngine.getAudioMixingCurrentPosition()

    /**
     * The engine's value is clamped, so 130 becomes 100 and -5 becomes 0.
     */
    override fun getVolume(): Int =
        mixingWrapper.rtcEngine.getAudioMixingVolume().coerceIn(0, 100)

    override suspend fun onResume(): Boolean = with(mixingWrapper.rtcEngine) {
        if (!isLocalAudioMuted) {
            return@with resumeAudioMixing()
        }
        mixingWrapper.muteLocalMic(roomExitHandler, mute = false)
        val res = resumeAudioMixing()
        mixingWrapper.muteLocalMic(roomExitHandler, mute = true)
        return@with res
    }

    override fun onPause(): Boolean? = mixingWrapper.rtcEngine.pauseAudioMixing()

    override fun onStop(): Boolean? = mixingWrapper.rtcEngine.stopAudioMixing()

}
