/*
 * Sends new polls and poll answers through PollApi and reports each outcome as an Either. Both
 * methods build a key-value request map, make the call, and send non-success responses to
 * ApiErrorParser. Anything thrown along the way becomes a failure.
 */
package io.garbebex.network.service.rooms.poll

import app.poll.api.PollApi
import app.network.errors.ApiErrorParser
import io.garbebex.network.response.Either

class PollNetworkService(
    private val errorMapper: ApiErrorParser,
    private val pollApi: PollApi
) {

    suspend fun submitPoll(
        roomId: String,
        question: String,
        options: List<String>,
        duration: Int,
        timeToAnswer: Int
    ): Either<Unit> {
        return runCatching {
            // The values mix String, List and Int, so the map is typed with Any.
            val request = hashMapOf<String, Any>(
                "question" to question,
                "options" to options,
                "roomId" to roomId,
                "duration" to duration,
                "timeToAnswer" to timeToAnswer
            )
            val response = pollApi.createPoll(request)
            // Success is decided only by isSuccessful. The body is never read, so the result
            // carries Unit.
            if (response.isSuccessful) {
                Either.success(Unit)
            } else {
                val error = errorMapper.parseError(response)
                Either.failure(error)
            }
        }.getOrElse { error ->
            Either.failure(error)
        }
    }

    suspend fun submitAnswer(
        pollId: Int,
        optionId: String
    ): Either<Unit> {
        return runCatching {
            val request = hashMapOf<String, Any>(
                "pollId" to pollId,
                "optionId" to optionId
            )
            val response = pollApi.submitPollAnswer(request)
            // This is the same check as in submitPoll. An exception from the API call or from
            // parseError is caught by getOrElse.
            if (response.isSuccessful) {
                Either.success(Unit)
            } else {
                val error = errorMapper.parseError(response)
                Either.failure(error)
            }
        }.getOrElse { error ->
            Either.failure(error)
        }
    }

}
