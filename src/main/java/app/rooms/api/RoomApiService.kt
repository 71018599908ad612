/*
 * Declares the Retrofit endpoints for rooms: creating and updating rooms, tracking time,
 * reporting, gifts, invitations and file uploads, plus reads of rooms, members, messages, pins,
 * report categories and battle suggestions. Every method is a suspend function that returns
 * Retrofit's Response, so an HTTP error status arrives as a Response to inspect rather than as an
 * exception, while transport failures still throw. Every method also sends the static header Auth:
 * true. Bodies and query parameters are loose String-keyed maps, so only the server checks their
 * field names.
 */
package app.rooms.api

import io.garbebex.network.entity.rooms.ApiChatUserProfile
import io.garbebex.network.entity.rooms.ApiInvitedUser
import io.garbebex.network.entity.rooms.ApiRoomMessage
import io.garbebex.network.entity.rooms.ApiRoomMessageResponse
import io.garbebex.network.entity.rooms.ApiRoomReportCategory
import io.garbebex.network.entity.rooms.ApiRoomShort
import io.garbebex.network.entity.rooms.ApiUploadImage
import io.garbebex.network.entity.rooms.battle.ApiBattleSuggestedUsers
import io.garbebex.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.Response
import okhttp3.MultipartBody

interface RoomApiService {

    @Headers("Auth: true")
    @POST("rooms/v2/add")
    suspend fun createRoom(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ApiRoomShort>

    /**
     * Retrofit URL-encodes roomId into the path. The caller must build the whole multipart body,
     * parts and all, and that body's own content type, with its boundary, is what gets sent.
     */
    @Headers("Auth: true")
    @PATCH("rooms/update-room/{roomId}")
    suspend fun updateRoom(
        @Path("roomId") roomId: String,
        @Body requestBody: MultipartBody
    ): Response<ApiRoomShort>

    @Headers("Auth: true")
    @POST("rooms/track-time")
    suspend fun trackRoomTime(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<Unit>

    @Headers("Auth: true")
    @POST("report/create")
    suspend fun createReport(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<Unit>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segments of the base URL, unlike the relative paths around it; sendGift below does the same.
     */
    @Headers("Auth: true")
    @POST("/reportcomment")
    suspend fun reportComment(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<Unit>

    @Headers("Auth: true")
    @PATCH("rooms/update-member-profile")
    suspend fun updateMemberProfile(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<Unit>

    @Headers("Auth: true")
    @POST("/v2/products/send-gifts")
    suspend fun sendGift(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<Unit>

    @Headers("Auth: true")
    @POST("rooms/uploadFile")
    suspend fun uploadFile(
        @Body requestBody: MultipartBody,
    ): Response<ApiUploadImage>

    @Headers("Auth: true")
    @POST("rooms/send-invitation")
    suspend fun sendInvitation(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<Unit>


    /**
     * Each map entry becomes one query parameter, sent as its value's toString(); an empty map
     * sends none.
     */
    @GET("reportcategory")
    @Headers("Auth: true")
    suspend fun getReportCategories(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Response<List<ApiRoomReportCategory>>

    @GET("rooms/my-rooms")
    @Headers("Auth: true")
    suspend fun getMyRooms(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Response<List<ApiRoomShort>>

    @GET("reportcomment/category")
    @Headers("Auth: true")
    suspend fun getCommentReportCategories(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Response<List<ApiRoomReportCategory>>

    @GET("rooms/invite-list")
    @Headers("Auth: true")
    suspend fun getInviteList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Response<List<ApiInvitedUser>>

    @GET("rooms/{roomId}")
    @Headers("Auth: true")
    suspend fun getRoom(
        @Path("roomId") roomId: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<ApiRoomShort>

    @GET("rooms/activeRooms/{userId}")
    @Headers("Auth: true")
    suspend fun getActiveRooms(
        @Path("userId") userId: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<List<ApiRoomShort>>

    /**
     * Messages come back in a response wrapper object, not as a bare list like the other list
     * reads.
     */
    @GET("comments/{roomId}")
    @Headers("Auth: true")
    suspend fun getRoomMessages(
        @Path("roomId") roomId: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<ApiRoomMessageResponse>

    @GET("rooms/room-members")
    @Headers("Auth: true")
    suspend fun getRoomMembers(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Response<List<ApiChatUserProfile>>

    @GET("comments/pin/{roomId}")
    @Headers("Auth: true")
    suspend fun getPinnedMessages(
        @Path("roomId") roomId: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<List<ApiRoomMessage>>

    @GET("rooms/active/{roomId}")
    @Headers("Auth: true")
    suspend fun getActiveRoom(
        @Path("roomId") roomId: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<ApiRoomShort>

    /**
     * The payload is wrapped twice: Response for the HTTP layer, and BaseResponse around the
     * suggestions themselves.
     */
    @GET("rooms/battle/user-suggestions")
    @Headers("Auth: true")
    suspend fun getBattleSuggestedUsers(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<ApiBattleSuggestedUsers>>

    @GET("rooms/room-banned-members")
    @Headers("Auth: true")
    suspend fun getBannedMembers(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Response<List<ApiChatUserProfile>>
}
