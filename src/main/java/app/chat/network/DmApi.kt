/*
 * Declares Retrofit endpoints for direct messages: attachment uploads, message and chat-session
 * history, missed calls and gift sending, each a suspend call returning an N_2 wrapper.
 */
package app.chat.network

import CD.N_2
import io.garbebex.network.entity.history.ApiMissedCalls
import io.garbebex.network.entity.paid.dm.ApiDMMessage
import io.garbebex.network.entity.paid.dm.ApiDMThreadSessionResponse
import io.garbebex.network.entity.paid.dm.ApiMessageHistory
import io.garbebex.network.response.BaseResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface DmApi {

    /**
     * A leading slash resolves the path against the host root and drops any path in the base URL;
     * the relative paths below keep it.
     */
    @Headers("Auth: true", "IGNORE_LOG: true")
    @Multipart
    @POST("/messages/attachments")
    suspend fun uploadAttachments(
        @Part attachments: List<MultipartBody.Part>
    ): N_2<BaseResponse<ApiDMMessage.ApiData.ApiAttachment>>

    @Headers("Auth: true", "IGNORE_LOG: true")
    @Multipart
    @POST("/messages/audio-attachments")
    suspend fun uploadAudioAttachments(
        @Part attachments: List<MultipartBody.Part>
    ): N_2<BaseResponse<ApiDMMessage.ApiData.ApiAttachment>>

    @Headers("Auth: true")
    @GET("messages")
    suspend fun getMessages(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): N_2<BaseResponse<ApiMessageHistory>>

    @Headers("Auth: true")
    @GET("chat-sessions/by-user")
    suspend fun getChatSessionsByUser(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): N_2<BaseResponse<ApiDMThreadSessionResponse>>

    /**
     * Unlike the others, this result is not wrapped in BaseResponse.
     */
    @Headers("Auth: true")
    @GET("chat-sessions/missed")
    suspend fun getMissedCalls(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): N_2<ApiMissedCalls>

    @Headers("Auth: true")
    @POST("products/send-gifts")
    suspend fun sendGifts(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): N_2<Unit>
}
