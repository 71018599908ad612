package io.garbebex.valtara.component.push.oto.broadcast

/**
 * The actions and request codes of the pending intents that a private-call notification carries.
 */
object SelveRenBroadcastHelper {

    /** What a tap on the notification's button asks the call screen to do (sent by its name). */
    enum class Action { ACCEPT_CALL }

    /** One code per kind of pending intent, so that one kind never replaces another. */
    enum class RequestCode(val code: Int) {
        FULL(1001),
        FULL_RANDOM(1002),
        FULL_ACCEPT(1003),
        FULL_ACCEPT_RANDOM(1004)
    }
}
