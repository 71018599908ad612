/*
 * Suspends while forwarding every quizState event to onQuizEvent.
 */
package io.garbebex.valtara.ui.audio.quiz.question.participant

internal suspend fun ParticipantQuestionViewModel.collectQuizEvents() {
    quizState.events.collect { event ->
        onQuizEvent(event)
    }
}
