package io.garbebex.valtara.ui.audio.quiz.results.summary

import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import quiz.QuestionSummaryViewModel

/**
 * The quiz id comes from the argument, while the target question comes from
 * questionSummary.nextQuestionId.
 */
internal suspend fun QuestionSummaryViewModel.nextQuestion(quiz: QuizDetails) {
    quizComponent.questionFlow.moveToQuestion(quiz.quizId, questionSummary.nextQuestionId)
}

internal suspend fun QuestionSummaryViewModel.completeQuiz() {
    quizComponent.quizFlow.complete(questionSummary.quizDetails.quizId)
}
