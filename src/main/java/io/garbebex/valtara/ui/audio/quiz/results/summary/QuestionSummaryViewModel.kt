/*
 * Suspend extensions on QuestionViewModel that run quiz scenarios: nextQuestion passes the quiz id
 * and questionSummary.nextQuestionId to leaveScenario, and completeQuiz passes the summary's quiz
 * id to eventScenario.
 */
package io.garbebex.valtara.ui.audio.quiz.results.summary

import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import quiz.QuestionViewModel

internal suspend fun QuestionViewModel.nextQuestion(quiz: QuizDetails) {
    quizComponent.leaveScenario.execute(quiz.quizId, questionSummary.nextQuestionId)
}

internal suspend fun QuestionViewModel.completeQuiz() {
    quizComponent.eventScenario.execute(questionSummary.quizDetails.quizId)
}
