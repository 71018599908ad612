/*
 * Fetches the user's quizzes and returns the first one as the quiz to run, marking the local
 * participant as quiz master whenever the fetch succeeds.
 */
package io.garbebex.valtara.component.live.core.scenario.quiz

import io.garbebex.valtara.component.live.quiz.impl.QuizStorage
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.network.response.Either
import quizdomain.QuizRepository

class LoadQuiz(
    private val quizRepository: QuizRepository,
    private val quizManager: QuizStorage
) {
    suspend fun execute(): Either<QuizDetails> {
        // An empty list makes the success branch yield null, which the trailing elvis turns into a
        // failure, yet the role is already set by then; repository failures pass through
        // unchanged.
        return quizRepository.getUserQuizzes()
            .fold(
                onSuccess = { quizzes ->
                    quizManager.setOwnRole(QuizParticipantRole.QUIZ_MASTER)
                    quizzes.firstOrNull()?.let {
                        Either.success(it)
                    }

                }, onFailure = {
                    Either.failure(it)
                }
            ) ?: Either.failure(Throwable("No quizzes for this user"))
    }
}
