package io.garbebex.valtara.ui.audio

/**
 * The audio room's info-banner notices, one on screen at a time: the banner's slide-away
 * (CylaRaAnimatorListener kind 0) marks it free and asks CylaRaFragment for the next waiting notice.
 */
class DialogNotificationController {
    private val pending = ArrayDeque<String>()

    var isShowing = false
        private set

    fun setShowing(showing: Boolean) {
        isShowing = showing
    }

    /** Keeps [text] until the banner is free. */
    fun enqueue(text: String) {
        pending.addLast(text)
    }

    /** The oldest waiting notice, or null when none waits. */
    fun next(): String? = pending.removeFirstOrNull()
}
