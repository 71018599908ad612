package app.chat.room

import io.garbebex.valtara.component.push.GarbebexPush

/**
 * Takes a quiz-start push that arrives while the app is in the background, in place of a
 * notification.
 */
fun interface ChatRoomHandler {
    fun onEvent(push: GarbebexPush.QuizHasStarted)
}
