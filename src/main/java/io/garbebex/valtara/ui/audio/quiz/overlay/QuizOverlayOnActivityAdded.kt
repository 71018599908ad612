/*
 * After a 300 ms pause, moves a visible quiz popup to the activity findActivity now returns, by
 * hiding it and showing the same invite there.
 */
package io.garbebex.valtara.ui.audio.quiz.overlay

import kotlinx.coroutines.delay

internal suspend fun QuizOverlay.onActivityAdded1() {
    delay(300L)
    val newActivity = findActivity()
    if (newActivity != null) {
        val state = state
        // Move a visible popup over to the newly shown activity
        if (state.visible && state.activity != newActivity) {
            state.hide()
            val quiz = state.quiz
            if (quiz != null) {
                // show only builds a view when none is attached, so the preceding hide is
                // required.
                state.show(invite = quiz, activity = newActivity)
            }
        }
    }
}
