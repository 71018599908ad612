package repository

import android.net.Uri
import io.garbebex.network.response.Either
import io.valtara.domain.entity.room.RoomShort
import app.liveroom.event.InvitedUser
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import app.liveroom.event.RoomMembersEntity

/**
 * What the app asks of its audio rooms repository; the data layer implements it.
 */
interface AudioRoomsRepository {
    suspend fun addRoom(
        name: String,
        description: String,
        language: String,
        category: String,
        allowChat: Boolean?,
        allowVanishMessage: Boolean?,
    ): Either<RoomShort>

    suspend fun getBannedMembers(
        page: Int,
        limit: Int,
        roomId: String,
        query: String,
    ): Either<List<RoomMemberProfile>>

    suspend fun getInvitedUsers(roomId: String): Either<List<InvitedUser>>

    suspend fun getMyRooms(): Either<List<RoomShort>>

    suspend fun getRoomDetails(roomId: String): Either<RoomShort>

    suspend fun getRoomMembers(
        page: Int,
        limit: Int,
        roomId: String,
        searchQuery: String,
    ): Either<RoomMembersEntity>

    suspend fun inviteToRoom(roomId: String, userId: String): Either<Unit>

    suspend fun trackTime(duration: Int, seqId: Int, liveStreamId: String): Either<Unit>

    suspend fun updateMyMemberProfile(roomId: String, name: String): Either<Unit>

    /** Puts the given member of the room on the given seat. */
    suspend fun updateProfile(profile: RoomMemberProfile, roomId: String, seat: String): Either<Unit>

    suspend fun updateRoom(
        file: Uri,
        roomId: String,
        name: String,
        description: String,
        category: String,
        isPublic: Boolean?,
        allowChat: Boolean?,
        allowVanishMessage: Boolean?,
    ): Either<RoomShort>

    /**
     * Changes only the given settings of the room (the audio room's announcement, privacy and low-level comment
     * switches); every value left null is sent as the room has it now.
     */
    suspend fun updateRoom(
        roomId: String,
        announcement: String? = null,
        privacy: String? = null,
        restrictLowLevelUserComments: Boolean? = null,
    ): Either<RoomShort>

    suspend fun updateRoomTheme(roomId: String, themeId: String): Either<Unit>
}
