package io.garbebex.valtara.ui.audio.quiz.main.starting

import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import app.quiz.state.QuizFinishedState
import app.quiz.state.StartingState

internal suspend fun QuizStartingViewModel.showStub(quizDetails: QuizDetails) {
    // Replaces the last event with the finished state only while the starting screen still shows.
    if (quizRepository.lastEvent is StartingState) {
        quizRepository.setLastEvent(QuizFinishedState(quizDetails))
    }
}
