/*
 * Submits the pending answer whose position equals quizState.highIndex and, on success, reports it
 * to quizComponent and marks the question as answered.
 */
package io.garbebex.valtara.ui.audio.quiz.question.participant

internal suspend fun ParticipantQuestionViewModel.sendAnswer1(): Unit {
    val event = quizState
    val answer =
        event.pending.firstOrNull { it.answer.answerPosition == event.highIndex } ?: run { return }
    val quizId = question.quizDetails.quizId
    val questionId = question.question.questionId
    val answerId = answer.answer.answerPosition
    val result = quizComponent
        .submitAnswer(
            quizId = quizId,
            questionId = questionId,
            answerId = answerId
        )
    // On failure no state changes, so events keeps its previous value.
    if (!result.isSuccess()) {
        return
    }
    result.getValue()
    quizComponent.onAnswerSubmitted(
        answerId = answer.answer.answerPosition,
        questionId = question.questionId
    )
    event.lowIndex = answer.answer.answerPosition
    events.value = true
    answersEnabled = false
}
