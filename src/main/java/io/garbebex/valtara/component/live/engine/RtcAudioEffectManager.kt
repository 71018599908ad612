package io.garbebex.valtara.component.live.engine

/**
 * Audio effects of the local voice.
 */
class RtcAudioEffectManager {

    /**
     * Voice changer presets; value is the preset number the RTC engine takes. The options menu
     * lists them in this order.
     */
    enum class TXVoiceChangerType(val value: Int) {
        NONE(0),
        MEN_TO_CHILD(1),
        MEN_TO_WOMEN(2),
        WOMEN_TO_CHILD(3),
        WOMEN_TO_MEN(4),
    }
}
