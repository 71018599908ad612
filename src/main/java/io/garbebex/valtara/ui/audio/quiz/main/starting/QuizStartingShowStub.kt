package io.garbebex.valtara.ui.audio.quiz.main.starting

import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import app.quiz.state.QuizFinishedState
import state.SpeakerManager

internal suspend fun QuizStartingViewModel.showStub(quizDetails: QuizDetails) {
    // Replaces the last event with the finished state only when it is a SpeakerManager.
    if (quizRepository.lastEvent is SpeakerManager) {
        quizRepository.setLastEvent(QuizFinishedState(quizDetails))
    }
}
