/*
 * Runs a paged user search and wraps the outcome in an Either: the user list on success, or a
 * failure built by the error parser or taken from a thrown exception.
 */
package io.garbebex.network.service.explore

import app.network.errors.ApiErrorParser
import io.garbebex.network.entity.explore.search.ApiSearchRequest
import io.garbebex.network.entity.explore.user.ApiExploreUser
import io.garbebex.network.response.Either
import app.search.api.UserSearchApi

class ExploreNetworkService(private val api: UserSearchApi, private val errorMapper: ApiErrorParser) {

    suspend fun searchUsers(
        page: Int, size: Int, query: String?, sortBy: String?,
        order: String?
    ): Either<List<ApiExploreUser>> = try {
        val response = api.searchUsers(ApiSearchRequest(page, size, query, sortBy, order))
        val body = response.body()
        val data = body?.data
        // Success only when the HTTP call succeeded and the body carries data
        if (response.isSuccessful && body != null && data != null) {
            Either(data)
        } else {
            // Reached for HTTP errors and for successful responses missing a body or data.
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        // Exceptions from the request or the parser become failures instead of propagating.
        Either.failure(e)
    }
}
