/*
 * Retrofit interface for room endpoints: creating and fetching rooms, updating the theme, room and
 * member profiles, tracking time, and listing own rooms, banned members, invitees and members.
 * Every call sends an "Auth: true" header and returns a Response. Non-2xx replies therefore come
 * back as values for the caller to inspect rather than as thrown errors.
 */
package app.valtara.api

import io.garbebex.network.entity.rooms.ApiChatUserProfile
import io.garbebex.network.entity.rooms.ApiInvitedUser
import io.garbebex.network.entity.rooms.ApiRoomMembersEntity
import io.garbebex.network.entity.rooms.ApiRoomShort
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

public interface RoomApiService {

    @Headers("Auth: true")
    @POST("rooms/v2/add")
    public suspend fun addRoom(@Body map: Map<String, @JvmSuppressWildcards Any?>): Response<ApiRoomShort>

    @Headers("Auth: true")
    @GET("rooms/room-details")
    public suspend fun getRoomDetails(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Response<ApiRoomShort>

    @Headers("Auth: true")
    @PATCH("rooms/update-theme")
    public suspend fun updateTheme(@Body map: Map<String, @JvmSuppressWildcards Any?>): Response<Unit>

    /**
     * Unlike the map-based calls, this one sends the room id in the path and the changes as a
     * multipart body built by the caller.
     */
    @Headers("Auth: true")
    @PATCH("v2/rooms/update-room/{roomId}")
    public suspend fun updateRoom(
        @Path("roomId") roomId: String, @Body body: MultipartBody
    ): Response<ApiRoomShort>

    @Headers("Auth: true")
    @POST("rooms/track-time")
    public suspend fun trackTime(@Body map: Map<String, @JvmSuppressWildcards Any?>): Response<Unit>

    @Headers("Auth: true")
    @GET("rooms/my-rooms")
    public suspend fun getMyRooms(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Response<List<ApiRoomShort>>

    @Headers("Auth: true")
    @GET("rooms/room-banned-members")
    public suspend fun getBannedMembers(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Response<List<ApiChatUserProfile>>

    @Headers("Auth: true")
    @GET("rooms/invite-list")
    public suspend fun getInviteList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Response<List<ApiInvitedUser>>

    @Headers("Auth: true")
    @GET("v2/rooms/room-members")
    public suspend fun getRoomMembers(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Response<ApiRoomMembersEntity>

    @Headers("Auth: true")
    @POST("rooms/send-invitation")
    public suspend fun sendInvitation(@Body map: Map<String, @JvmSuppressWildcards Any?>): Response<Unit>

    @Headers("Auth: true")
    @PATCH("rooms/update-member-profile")
    public suspend fun updateMemberProfile(@Body map: Map<String, @JvmSuppressWildcards Any?>): Response<Unit>
}
