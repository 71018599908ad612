/*
 * Wraps calls to GarbebexApiService for missed-call history, report categories and submitting
 * comment or call-session reports, turning each response into an Either. Each method builds a
 * parameter map, makes one api call, and returns success only when the response is successful and
 * the extracted body is non-null; otherwise errorConverter turns the response into a failure.
 * Anything thrown along that path is caught and returned as a failure. The class keeps no state
 * beyond its two injected collaborators, so its methods can be called in any order.
 */
package io.garbebex.network.service.rooms.oto

import app.network.api3.GarbebexApiService
import app.network.errors.ResponseErrorMapper
import io.garbebex.network.entity.history.ApiMissedCalls
import io.garbebex.network.response.Either

class SelveRenNetworkService(
    private val errorConverter: ResponseErrorMapper,
    private val apiService: GarbebexApiService
) {
    /**
     * from and to are optional bounds, while skip and limit are always sent.
     */
    suspend fun getMissedCalls(
        skip: Int,
        limit: Int,
        from: String?,
        to: String?
    ): Either<ApiMissedCalls> {

        return try {
            // The map is typed Any because it mixes Int paging values with String bounds; the
            // other methods let the type be inferred.
            val params = hashMapOf<String, Any>(
                "skip" to skip,
                "limit" to limit
            )

            // A null bound leaves its key out of the map entirely instead of sending a null value.
            // For example, from set and to null gives the keys skip, limit and from.
            from?.let {
                params["from"] = it
            }

            to?.let {
                params["to"] = it
            }

            val apiResponse = apiService.fetchMissedCalls(params)
            val responseBody = apiResponse.body()

            // This return exits the function from inside try, so a failure from parseError is
            // returned directly unless parseError itself throws.
            return when {
                // Success requires both the isSuccessful check and a non-null body; if either fails, the
                // response goes to errorConverter instead.
                apiResponse.isSuccessful && responseBody != null -> {
                    Either(responseBody)
                }
                else -> Either.failure(errorConverter.parseError(apiResponse))
            }
        } catch (error: Throwable) {
            // Catching Throwable turns network exceptions, and exceptions from parseError, into
            // failures instead of letting them propagate.
            Either.failure(error)
        }
    }

    suspend fun getRoomCommentsReportCategories(
        skip: Int,
        limit: Int
    ): Either<List<*>> {

        return try {
            // The map is inferred as String to Int here, since both values are Int.
            val params = hashMapOf(
                "skip" to skip,
                "limit" to limit
            )

            val apiResponse = apiService.fetchCommentReportCategories(params)
            // Only the data list is returned; a body whose data is null counts as a failure even
            // when isSuccessful holds.
            val responseBody = apiResponse.body()?.data

            return when {
                apiResponse.isSuccessful && responseBody != null -> {
                    Either(responseBody)
                }
                else -> Either.failure(errorConverter.parseError(apiResponse))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun getRoomReportCategories(
        skip: Int,
        limit: Int
    ): Either<List<*>> {

        return try {
            val params = hashMapOf(
                "skip" to skip,
                "limit" to limit
            )

            val apiResponse = apiService.fetchReportCategories(params)
            // The success rule matches the comment categories call: only the data list is
            // returned, and null data counts as failure.
            val responseBody = apiResponse.body()?.data

            return when {
                apiResponse.isSuccessful && responseBody != null -> {
                    Either(responseBody)
                }
                else -> Either.failure(errorConverter.parseError(apiResponse))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun sendLiveCommentReport(
        commentId: String,
        commentCategoryId: String,
        description: String
    ): Either<Unit> {
        return try {
            // All three strings are sent as given, with no check for empty values.
            val params = hashMapOf(
                "commentId" to commentId,
                "commentCategoryId" to commentCategoryId,
                "description" to description
            )

            val apiResponse = apiService.reportComment(params)
            val responseBody = apiResponse.body()

            return when {
                apiResponse.isSuccessful && responseBody != null -> {
                    Either(responseBody)
                }
                else -> Either.failure(errorConverter.parseError(apiResponse))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun sendLiveReport(
        callSessionId: String,
        reportCategoryId: String,
        description: String
    ): Either<Unit> {
        return try {
            // The map keys are callSessionId and reportCategoryId, not the comment keys used by
            // sendLiveCommentReport.
            val params = hashMapOf(
                "callSessionId" to callSessionId,
                "reportCategoryId" to reportCategoryId,
                "description" to description
            )

            val apiResponse = apiService.createReport(params)
            val responseBody = apiResponse.body()

            return when {
                apiResponse.isSuccessful && responseBody != null -> {
                    Either(responseBody)
                }
                else -> Either.failure(errorConverter.parseError(apiResponse))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }
}
