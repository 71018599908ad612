/*
 * Fetches one page of member search results from SearchApi and wraps the outcome in Either. On
 * success it holds the profile list. Otherwise it holds an error built by ResponseErrorMapper from
 * the response, or the exception that was thrown.
 */
package io.search.internal.data

import api.SearchApi
import network.dto.AstroProfileResponse
import app.network.errors.ResponseErrorMapper
import io.garbebex.network.response.Either
import java.net.HttpURLConnection

class SearchNetworkService constructor(private val api: SearchApi, private val errorMapper: ResponseErrorMapper) {
    suspend fun searchMembers(page: Int, query: String): Either<List<AstroProfileResponse>> {
        return try {
            val params: MutableMap<String, Any> = HashMap()
            params["q"] = query
            params["page"] = page
            val apiResponse = api.search(params)
            val body = apiResponse.body()
            val data = body?.data
            // Success needs a successful HTTP call, a body with data and one of the accepted codes.
            if (apiResponse.isSuccessful && body != null && data != null
                    && (listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_NO_CONTENT)).contains(body.code)) {
                Either(data)
            } else {
                // For example, an HTTP 200 response whose body code is 400 still ends up here and
                // is parsed as an error.
                Either.failure(errorMapper.parseError(apiResponse))
            }
        } catch (ex: Throwable) {
            // Any exception from the request or from reading the body becomes a failure instead of
            // propagating.
            Either.failure(ex)
        }
    }

}
