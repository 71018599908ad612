/*
 * Copies quizController's rules into rules, leaving it unchanged when getRules returns null.
 */
package io.garbebex.valtara.ui.audio.quiz.rules

internal suspend fun QuizRulesViewModel.loadRules() {
    quizController.getRules()?.let {
        rules.value = it
    }
}
