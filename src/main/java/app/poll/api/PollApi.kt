/*
 * Declares Retrofit suspend endpoints that POST a free-form map as the JSON body and return the
 * raw Response wrapping a BaseResponse with no payload.
 */
package app.poll.api

import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PollApi {

    /**
     * Creates a poll from the given params; the Auth header marks the request for authentication.
     */
    @POST("poll/create")
    @Headers("Auth: true")
    suspend fun createPoll(
        @Body
        params : Map<String, @JvmSuppressWildcards Any>
    ) : Response<BaseResponse<Unit>>

    /**
     * Sends a poll answer; callers build the map with whatever keys the server expects.
     */
    @POST("poll/submitPollAnswer")
    @Headers("Auth: true")
    suspend fun submitPollAnswer(
        @Body
        params : Map<String, @JvmSuppressWildcards Any>
    ) : Response<BaseResponse<Unit>>

}
