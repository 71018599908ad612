/*
 * Wraps four racing endpoints of the api client and turns every call into an Either, so callers
 * get a value or a failure and never a thrown error. Each method may build a parameter map, awaits
 * the api call, and succeeds only when the response reports success and both its body and the
 * body's data are non-null. Any other response goes to errorParser, and any exception thrown along
 * the way becomes a failure. The methods share only the two injected dependencies and keep no
 * state, so they can be called in any order.
 */
package io.garbebex.network.service.games.racing

import app.network.errors.ApiErrorParser
import io.garbebex.network.entity.game.ApiGameRacingHistoryDetails
import io.garbebex.network.response.Either
import brivano.BrivaNoApi

class GarbebexGameRacingNetworkService(
    private val errorParser: ApiErrorParser,
    private val api: BrivaNoApi
) {

    suspend fun getCars(): Either<List<*>> = try {
        val response = api.fetchRacingCars()
        val body = response.body()
        val data = body?.data

        // A successful response with a null body or null data still counts as a failure and is
        // passed to errorParser.
        if (response.isSuccessful && body != null && data != null) {
            // If data is not a List, this cast throws ClassCastException, which the catch below
            // turns into a failure.
            Either(data as List<*>)
        } else {
            val error = errorParser.parseError(response)
            Either.failure(error)
        }
    } catch (t: Throwable) {
        Either.failure(t)
    }


    suspend fun getHistory(offset: Int, limit: Int): Either<List<*>> = try {
        // Paging goes to the api as a map; for example, offset 20 and limit 10 give {offset=20,
        // limit=10}.
        val params = hashMapOf<String, Any>(
            "offset" to offset,
            "limit" to limit
        )
        val response = api.fetchRacingHistory(params)
        val body = response.body()
        val data = body?.data

        if (response.isSuccessful && body != null && data != null) {
            Either(data as List<*>)
        } else {
            val error = errorParser.parseError(response)
            Either.failure(error)
        }
    } catch (t: Throwable) {
        Either.failure(t)
    }

    suspend fun getHistoryDetails(offset: Int, limit: Int, sessionId: String): Either<ApiGameRacingHistoryDetails> = try {
        // Uses the same paging keys as getHistory, plus sessionId to pick one session.
        val params = hashMapOf<String, Any>(
            "offset" to offset,
            "sessionId" to sessionId,
            "limit" to limit
        )
        val response = api.fetchSessionDetails(params)
        val body = response.body()
        val data = body?.data

        if (response.isSuccessful && body != null && data != null) {
            Either(data as ApiGameRacingHistoryDetails)
        } else {
            val error = errorParser.parseError(response)
            Either.failure(error)
        }
    } catch (t: Throwable) {
        Either.failure(t)
    }

    suspend fun getMyHistory(offset: Int, limit: Int): Either<List<*>> = try {
        val params = hashMapOf<String, Any>(
            "offset" to offset,
            "limit" to limit
        )
        val response = api.fetchMyRacingHistory(params)
        val body = response.body()
        val data = body?.data

        if (response.isSuccessful && body != null && data != null) {
            Either(data as List<*>)
        } else {
            val error = errorParser.parseError(response)
            Either.failure(error)
        }
    } catch (t: Throwable) {
        Either.failure(t)
    }
}
