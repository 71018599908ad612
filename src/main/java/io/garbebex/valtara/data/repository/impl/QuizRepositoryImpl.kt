/*
 * Wraps the quiz network service. Each call fetches API entities. On success it casts the untyped
 * value to the expected API type and maps it to domain objects through the matching mapper. When
 * the result is not a success, its value is carried into a new Either. getRules and getUserQuizzes
 * also turn an InvalidResponseBodyException thrown by the service into a failure.
 */
package io.garbebex.valtara.data.repository.impl

import io.garbebex.network.entity.quiz.ApiLeaderboardUser
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizDetails
import io.garbebex.network.entity.quiz.rules.ApiQuizRules
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.quiz.QuizNetworkService
import quizdomain.QuizRepository
import app.valtara.state.LeaderboardParticipantMapper
import app.valtara.state.QuizDetailsMapper
import app.valtara.state.QuizRulesMapper
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import app.quiz.state.QuizRules

class QuizRepositoryImpl(
    private val quizService: QuizNetworkService,
    private val quizDetailsMapper: QuizDetailsMapper,
    private val leaderboardMapper: LeaderboardParticipantMapper,
    private val quizRulesMapper: QuizRulesMapper
) : QuizRepository {

    override suspend fun getRules(): Either<QuizRules> {
        return try {
            val result = quizService.getQuizRules()
            return if (result.isSuccess) {
                // The cast relies on value holding an ApiQuizRules on success; any other type
                // throws a ClassCastException, which the catch below does not cover.
                val rules = quizRulesMapper.toQuizRules(result.value as ApiQuizRules)
                Either.success(rules)
            } else {
                // The unsuccessful value passes through unchanged, so callers see whatever the
                // service reported.
                Either(result.value)
            }
        } catch (exception: InvalidResponseBodyException) {
            Either.failure(exception)
        }
    }

    override suspend fun getUserQuizzes(): Either<List<QuizDetails>> {
        return try {
            val result = quizService.getUserQuizzes()
            if (result.isSuccess) {
                // Items map one-to-one, so the list keeps the service's order and size; an empty
                // list gives an empty success.
                val details = (result.value as List<ApiQuizDetails>).map {
                    quizDetailsMapper.mapQuizDetails(it)
                }
                Either.success(details)
            } else {
                Either(result.value)
            }
        } catch (exception: InvalidResponseBodyException) {
            Either.failure(exception)
        }
    }

    /**
     * Unlike the other two methods, nothing here catches exceptions, so any exception the service
     * throws reaches the caller.
     */
    override suspend fun getLeaderboard(quizId: String): Either<List<LeaderboardParticipant>> {
        val result = quizService.getLeaderboard(quizId)
        return if (result.isSuccess) {
            val participants = (result.value as List<ApiLeaderboardUser>).map {
                leaderboardMapper.mapLeaderboardUser(it)
            }
            Either.success(participants)
        } else {
            Either(result.value)
        }
    }
}
