/*
 * Keeps one ZegoMixerTask that mixes the current speakers into a single output stream at pushUrl,
 * and starts or refreshes it through an engine set beforehand. configure builds the task once and
 * then only swaps inputs, resending the task if it has started. stop discards the task so the next
 * configure builds a new one.
 */
package io.garbebex.valtara.component.live.engine.zego

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoMixerOutput
import im.zego.zegoexpress.entity.ZegoMixerTask
import io.garbebex.valtara.domain.entity.ChatParticipant

class ZegoRtcMixer(private val encoderConfigFactory: ZegoRtcEncoderFactory,
                            private val zegoRtcMixingLayoutFactory: ZegoRtcMixingLayoutFactory
) {

    private var mixerTask: ZegoMixerTask? = null
    private var engine: ZegoExpressEngine? = null
    private var isTaskStarted = false

    /**
     * taskId and pushUrl are used only when no task exists yet. Later calls ignore them and only
     * replace the input layout.
     */
    fun configure(speakers: List<ChatParticipant>, pushUrl: String, taskId: String) {
        if (mixerTask == null) {
            mixerTask = ZegoMixerTask(taskId)
            mixerTask!!.setAudioConfig(encoderConfigFactory.mixedAudioParams)
            mixerTask?.setVideoConfig(encoderConfigFactory.mixedVideoParams)
            mixerTask?.setOutputList(
                arrayListOf(ZegoMixerOutput(pushUrl)))
        }
        mixerTask?.setInputList(zegoRtcMixingLayoutFactory.createInputs(speakers))
        if (isTaskStarted) {
            update()
        }
    }

    fun setUpEngine(engine: ZegoExpressEngine?) {
        this.engine = engine
    }

    fun stop() {
        mixerTask?.let {
            engine?.stopMixerTask(it, null)
            mixerTask = null
        }
        isTaskStarted = false
    }

    /**
     * Returns quietly if configure or setUpEngine has not run yet. isTaskStarted is set before the
     * SDK replies, so later configure calls resend the task even if the start failed.
     */
    fun update() {
        val task = mixerTask ?: return
        val engine = engine ?: return
        isTaskStarted = true
        engine.startMixerTask(task) { _, _ ->
            // The start result is not handled.
        }
    }
}
