/*
 * Adapts a RecordingVolumeController to the AudioEngine interface by forwarding each mixing call
 * to its rtcEngine. Starting and resuming first check whether local audio is muted. If it is, the
 * controller briefly applies the unmuted state through the session listener, runs the call,
 * restores the mute and returns the engine's own result.
 */
package io.garbebex.valtara.component.oto.core.util

import audio.AudioEngine
import io.garbebex.valtara.component.oto.core.SelveRenSession
import valtara.audio.RecordingVolumeController

internal class SelveRenMixingControllerWrapper(
    private val controller: RecordingVolumeController,
    private val listener: SelveRenSession
) : AudioEngine {

    override suspend fun onStart(cycles: Int, url: String): Boolean {
        return if (!controller.rtcEngine.isLocalAudioMuted) {
            controller.rtcEngine.startAudioMixing(url, cycles)
        } else {
            // Local audio is unmuted while the mixing starts, then muted again
            controller.applyMuteState(listener, false)
            val isAudioMixStarted = controller.rtcEngine.startAudioMixing(url, cycles)
            // The mute is restored whatever the mixing call returned, so a failed start still
            // leaves the user muted.
            controller.applyMuteState(listener, true)
            isAudioMixStarted
        }
    }

    /**
     * Passes the volume to setAudioMixingVolume and returns that call's result.
     */
    override fun isEnabled(volume: Int): Boolean {
        return controller.rtcEngine.setAudioMixingVolume(volume)
    }

    override fun getAudioMixingCurrentPosition(): Int {
        return controller.rtcEngine.getAudioMixingCurrentPosition()
    }

    override fun getVolume(): Int {
        // The engine's value is clamped into 0..100, so 130 reports 100 and -5 reports 0.
        return controller.rtcEngine.getAudioMixingVolume().coerceIn(0, 100)
    }

    override suspend fun onResume(): Boolean {
        return if (!controller.rtcEngine.isLocalAudioMuted) {
            controller.rtcEngine.resumeAudioMixing()
        } else {
            // Local audio is unmuted while the mixing resumes, then muted again
            controller.applyMuteState(listener, false)
            val isAudioMixResumed = controller.rtcEngine.resumeAudioMixing()
            // As in onStart, the mute comes back after the resume, whether or not it succeeded.
            controller.applyMuteState(listener, true)
            isAudioMixResumed
        }
    }

    override fun onPause(): Boolean {
        return controller.rtcEngine.pauseAudioMixing()
    }

    override fun onStop(): Boolean {
        return controller.rtcEngine.stopAudioMixing()
    }
}
