package io.garbebex.valtara.component.live.engine.zego

import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoMixerAudioConfig
import im.zego.zegoexpress.entity.ZegoMixerVideoConfig
import im.zego.zegoexpress.entity.ZegoVideoConfig

/**
 * Builds the encoder settings of a session and of its mixed stream. Published video and the
 * mixed stream use the full maxWidth x maxHeight; the preview used by audio rooms uses half of
 * each side.
 */
class ZegoRtcEncoderFactory(
    private val maxWidth: Int,
    private val maxHeight: Int,
) {

    companion object {
        private const val MIN_CAMERA_FPS = 15
        private const val MAX_CAMERA_FPS = 30
        private const val VIDEO_BITRATE_KBPS = 1500
        private const val PREVIEW_BITRATE_KBPS = 600
        private const val AUDIO_BITRATE_KBPS = 48
    }

    val mixedAudioParams: ZegoMixerAudioConfig
        get() = ZegoMixerAudioConfig().apply { bitrate = AUDIO_BITRATE_KBPS }

    val mixedVideoParams: ZegoMixerVideoConfig
        get() = ZegoMixerVideoConfig(maxWidth, maxHeight, MAX_CAMERA_FPS, VIDEO_BITRATE_KBPS)

    fun getVideoParams(): ZegoVideoConfig = videoConfig(maxWidth, maxHeight, VIDEO_BITRATE_KBPS)

    fun getVideoPreviewParams(): ZegoVideoConfig = videoConfig(maxWidth / 2, maxHeight / 2, PREVIEW_BITRATE_KBPS)

    fun getAudioParams(): ZegoAudioConfig = ZegoAudioConfig().apply { bitrate = AUDIO_BITRATE_KBPS }

    fun getMinCameraFps(): Int = MIN_CAMERA_FPS

    fun getMaxCameraFps(): Int = MAX_CAMERA_FPS

    private fun videoConfig(width: Int, height: Int, bitrateKbps: Int) = ZegoVideoConfig().apply {
        captureWidth = width
        captureHeight = height
        encodeWidth = width
        encodeHeight = height
        fps = MAX_CAMERA_FPS
        bitrate = bitrateKbps
    }
}
