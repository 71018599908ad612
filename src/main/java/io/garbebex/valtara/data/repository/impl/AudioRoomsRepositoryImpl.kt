/*
 * Implements the audio room repository on top of a network service and turns service results into
 * domain types. Every call follows one pattern: it calls the service, often with the signed-in
 * user's id from the session store. On success it maps the body through one of the injected
 * mappers; on failure it passes the service's value on in a new Either; and it turns an
 * InvalidResponseBodyException into Either.failure, while other exceptions reach the caller. Calls
 * that return no data drop the body by mapping it to Unit. The four-argument updateRoom makes two
 * requests in order, first getRoomDetails and then the full updateRoom.
 */
package io.garbebex.valtara.data.repository.impl

import android.net.Uri
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.rooms.audio.AudioRoomsNetworkService
import io.valtara.domain.entity.room.RoomShort
import mapping.InvitedUserMapper
import app.valtara.mapping.RoomMemberProfileMapper
import app.valtara.mapping.RoomMembersMapper
import app.valtara.mapping.RoomShortMapper
import app.liveroom.event.InvitedUser
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import app.liveroom.event.RoomMembersEntity
import app.contract.Callback2
import repository.AudioRoomsRepository
import io.profile.data.repository.UserSessionStore

/**
 * Holds no state beyond its injected collaborators, so calls do not depend on each other apart
 * from the user id that many of them read from the session store.
 */
class AudioRoomsRepositoryImpl(
    private val sessionManager: UserSessionStore,
    private val audioRoomsService: AudioRoomsNetworkService,
    private val roomShortMapper: RoomShortMapper,
    private val chatUserProfileMapper: RoomMemberProfileMapper,
    private val invitedUserMapper: InvitedUserMapper,
    private val roomMembersMapper: RoomMembersMapper,
) : Callback2, AudioRoomsRepository {

    override suspend fun addRoom(
        name: String,
        description: String,
        language: String,
        category: String,
        allowChat: Boolean?,
        allowVanishMessage: Boolean?,
    ): Either<RoomShort> =
        try {
            // Arguments go to the service under its own parameter names: description as
            // roomIconUrl, language as announcement, category as privacy and allowVanishMessage as
            // onlyPandaHolders, so a change on either side must keep this pairing.
            val res =
                audioRoomsService.addRoom(
                    roomIconUrl = description,
                    userId = sessionManager.getUserId(),
                    name = name,
                    announcement = language,
                    privacy = category,
                    onlyPandaHolders = allowVanishMessage,
                    allowChat = allowChat
                )
            if (res.isSuccess) {
                // getOrThrow is reached only after isSuccess, so it is not expected to throw here.
                Either(roomShortMapper.map(res.getOrThrow()))
            } else {
                Either(res.value)
            }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    override suspend fun getBannedMembers(
        page: Int,
        limit: Int,
        roomId: String,
        query: String,
    ): Either<List<RoomMemberProfile>> =
        try {
            // The current user's id is sent with the paging and query values, which reach the
            // service unchanged.
            val res = audioRoomsService.getBannedMembers(page, limit, roomId, sessionManager.getUserId(), query)
            if (res.isSuccess) {
                Either(res.getOrThrow().map { chatUserProfileMapper.toRoomMemberProfile(it) })
            } else {
                Either(res.value)
            }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    override suspend fun getInvitedUsers(roomId: String): Either<List<InvitedUser>> =
        try {
            val res = audioRoomsService.getInvitedUsers(roomId)
            if (res.isSuccess) {
                // Only the userId of each entry is kept, and a missing id becomes an empty string
                // instead of dropping the entry, so the result has as many items as the response.
                Either(res.getOrThrow().map { InvitedUser(it.userId ?: "") })
            } else {
                Either(res.value)
            }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    override suspend fun getMyRooms(): Either<List<RoomShort>> =
        try {
            val res = audioRoomsService.getMyRooms(sessionManager.getUserId())
            if (res.isSuccess) {
                Either(res.getOrThrow().map { roomShortMapper.map(it) })
            } else {
                Either(res.value)
            }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    override suspend fun getRoomDetails(roomId: String): Either<RoomShort> {
        val userId = sessionManager.getUserId()
        return try {
            // The same mapper is used by addRoom and by both updateRoom calls, so all of them
            // return one RoomShort shape, and the four-argument updateRoom reads its fallback
            // values from it.
            val res = audioRoomsService.getRoomDetails(roomId, userId)
            if (res.isSuccess) {
                Either(roomShortMapper.map(res.getOrThrow()))
            } else {
                Either(res.value)
            }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    override suspend fun getRoomMembers(
        page: Int,
        limit: Int,
        roomId: String,
        searchQuery: String,
    ): Either<RoomMembersEntity> =
        try {
            val res = audioRoomsService.getRoomMembers(page, limit, roomId, sessionManager.getUserId(), searchQuery)
            if (res.isSuccess) {
                // The whole response goes to a single mapper call, which builds one
                // RoomMembersEntity rather than a list.
                Either(roomMembersMapper.toRoomMembers(res.getOrThrow()))
            } else {
                Either(res.value)
            }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    override suspend fun inviteToRoom(roomId: String, userId: String): Either<Unit> =
        try {
            // The caller's own id is sent first, then the room and the invited user, and the
            // success body is discarded.
            val res = audioRoomsService.inviteToRoom(sessionManager.getUserId(), roomId, userId)
            res.map { }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    override suspend fun trackTime(duration: Int, seqId: Int, liveStreamId: String): Either<Unit> {
        val userId = sessionManager.getUserId()
        return try {
            // duration, seqId and liveStreamId pass through unchanged along with the user id, and
            // a success yields Unit.
            audioRoomsService.trackTime(duration, seqId, liveStreamId, userId).map { }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    override suspend fun updateMyMemberProfile(roomId: String, name: String): Either<Unit> =
        try {
            // No user id is sent here, unlike most other calls in this class.
            audioRoomsService.updateMyMemberProfile(roomId, name).map { }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    override suspend fun updateProfile(profile: RoomMemberProfile, roomId: String, seat: String): Either<Unit> =
        try {
            // Only the profile's memberId is used, so no other field of the profile reaches the
            // service.
            audioRoomsService.updateMemberSeat(roomId, profile.memberId, seat).map { }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    override suspend fun updateRoom(
        file: Uri,
        roomId: String,
        name: String,
        description: String,
        category: String,
        isPublic: Boolean?,
        allowChat: Boolean?,
        allowVanishMessage: Boolean?,
    ): Either<RoomShort> =
        try {
            // Arguments are passed by position, so their order must follow the service signature,
            // where description comes before roomId.
            val res =
                audioRoomsService.updateRoom(
                    file,
                    name,
                    description,
                    roomId,
                    category,
                    isPublic,
                    allowChat,
                    allowVanishMessage
                )
            if (res.isSuccess) {
                Either(roomShortMapper.map(res.getOrThrow()))
            } else {
                Either(res.value)
            }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    /**
     * The update form always sends the name, announcement and privacy, so the room's current values are read first
     * and only the given ones replaced; a failed read is returned as it is. No image and no chat flag are sent.
     */
    override suspend fun updateRoom(
        roomId: String,
        announcement: String?,
        privacy: String?,
        restrictLowLevelUserComments: Boolean?,
    ): Either<RoomShort> {
        val details = getRoomDetails(roomId)
        // getOrNull yields null on failure, and in that case the update is never attempted.
        val room = details.getOrNull() ?: return details
        // Each field without a new value falls back to the room just read. Privacy is converted to
        // a String because the full updateRoom takes category as text.
        return updateRoom(
            Uri.EMPTY,
            roomId,
            room.name,
            announcement ?: room.announcement,
            privacy ?: room.privacy.toString(),
            room.onlyPandaHolders,
            null,
            restrictLowLevelUserComments ?: room.restrictLowLevelUserComments,
        )
    }

    override suspend fun updateRoomTheme(roomId: String, themeId: String): Either<Unit> =
        try {
            // themeId goes before roomId, matching the service's parameter order.
            audioRoomsService.updateRoomTheme(themeId, roomId).map { }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
}
