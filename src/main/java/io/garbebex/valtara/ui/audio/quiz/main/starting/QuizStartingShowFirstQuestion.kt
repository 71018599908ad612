/*
 * Turns the first quiz question into a QuestionEntity and publishes it to the quiz repository as a
 * PreviewQuestionState; a null question publishes nothing.
 */
package io.garbebex.valtara.ui.audio.quiz.main.starting

import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity
import io.garbebex.valtara.domain.entity.quiz.question.QuizQuestion
import app.quiz.state.PreviewQuestionState

internal suspend fun QuizStartingViewModel.showFirstQuestion(
    question: QuizQuestion?,
    quizDetails: QuizDetails
) {
    if (question != null) {
        // The question's duration becomes the entity's timer.
        val questionEntity = QuestionEntity(
            questionId = question.questionId,
            questionTimer = question.questionDuration,
            questionStartEpoch = "",
            question = question,
            quizDetails = quizDetails
        )
        quizRepository.setLastEvent(PreviewQuestionState(questionEntity))
    }
}
