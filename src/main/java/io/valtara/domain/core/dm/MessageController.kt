package io.valtara.domain.core.dm

/**
 * The message side of a paid DM room. State tells how sending a message ended.
 */
interface MessageController {

    enum class State {
        SendMessageSuccess,
        SendMessageFailed
    }
}
