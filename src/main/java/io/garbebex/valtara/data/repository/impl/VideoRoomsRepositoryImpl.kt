/*
 * Adapts the video-room and explore network services into domain results. Each method calls one
 * service endpoint and checks isSuccess on the returned Either. On success it casts the raw value
 * to the expected API entity type, runs it through the matching mapper and wraps the mapped value
 * in a fresh Either. A non-success value is handed to Either's constructor instead.
 * InvalidResponseBodyException thrown during a call becomes Either.failure, while the two comment
 * readers catch every Throwable except CancellationException. The class holds no mutable state, so
 * its calls are independent and can run in any order.
 */
package io.garbebex.valtara.data.repository.impl

import android.graphics.Bitmap
import android.net.Uri
import auth.AccessTokens
import app.room.message.RoomMessage
import com.bumptech.glide.c_2
import app.contract.Controller
import repository.VideoRoomsRepository
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.network.entity.explore.user.ApiExploreUser
import io.garbebex.network.entity.rooms.ApiChatUserProfile
import io.garbebex.network.entity.rooms.ApiInvitedUser
import io.garbebex.network.entity.rooms.ApiRoomMessage
import io.garbebex.network.entity.rooms.ApiRoomReportCategory
import io.garbebex.network.entity.rooms.ApiRoomShort
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.explore.ExploreNetworkService
import io.garbebex.network.service.rooms.video.VideoRoomsNetworkService
import io.garbebex.valtara.domain.entity.Contact
import io.valtara.domain.entity.room.ExploreUser
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.valtara.domain.entity.room.RoomShort
import mapping.ChatUserProfileMapper
import app.valtara.mapping.ExploreUserMapper
import mapping.InvitedUserMapper
import app.valtara.mapping.JsonSettings
import mapping.MemberProfileMapper
import app.valtara.mapping.MessageStatusMapper
import mapping.ReportCategoryMapper
import mapping.RoomMessageMapper
import app.valtara.mapping.RoomShortMapper
import app.liveroom.event.InvitedUser
import session.CurrentUserImpl
import user.CurrentUser
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every stored dependency is a read-only property. accessTokens and currentUser are read again on
 * each call rather than cached, so each request uses whatever they return at that moment.
 */
class VideoRoomsRepositoryImpl(
    val accessTokens: AccessTokens,
    val currentUser: CurrentUser,
    val videoRoomsService: VideoRoomsNetworkService,
    val exploreService: ExploreNetworkService,
    val roomShortMapper: RoomShortMapper,
    val chatUserProfileMapper: ChatUserProfileMapper,
    val exploreUserMapper: ExploreUserMapper,
    val memberProfileMapper: MemberProfileMapper,
    val invitedUserMapper: InvitedUserMapper,
    jsonSettings: JsonSettings,
    val reportCategoryMapper: ReportCategoryMapper,
    val roomMessageMapper: RoomMessageMapper,
    messageStatusMapper: MessageStatusMapper
) : Controller, VideoRoomsRepository {

    /**
     * Sends name, logo file id, category and language, with c_2.T(accessTokens) as userId and the
     * CurrentUserImpl token as deviceId. currentUser must be a CurrentUserImpl; otherwise the cast
     * throws ClassCastException, which this catch does not convert.
     */
    suspend fun addRoom(
        name: String,
        logoImageFileId: String,
        category: String,
        language: String,
        description: String
    ): Either<RoomShort> {
        return try {
            val result = videoRoomsService.addRoom(
                name,
                userId = c_2.T(accessTokens),
                logoImageFileId,
                category,
                language,
                deviceId = (currentUser as CurrentUserImpl).token
            )
            // On success the value must be an ApiRoomShort. The cast throws if the service
            // returned any other type.
            if (result.isSuccess)
                Either(roomShortMapper.map(result.value as ApiRoomShort))
            else
                Either(result.value)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    /**
     * Returns only the first of the user's active rooms. For an empty list, the return inside run
     * exits the whole function with a failure, so a success value of [] yields
     * Either.failure(InvalidResponseBodyException).
     */
    suspend fun getActiveRoom(userId: String): Either<RoomShort> {
        return try {
            val result = videoRoomsService.getActiveRooms(userId)
            if (result.isSuccess) {
                (result.value as List<ApiRoomShort>).firstOrNull()?.let {
                    Either.success(roomShortMapper.map(it))
                } ?: run {
                    return Either.failure(InvalidResponseBodyException("Room no found"))
                }
            } else
                Either(result.value)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    /**
     * Same flow as getRoomDetails, but against the active-room endpoint for one room id. A success
     * value that is not an ApiRoomShort throws on the cast.
     */
    suspend fun getActiveRoomById(roomId: String): Either<RoomShort> {
        return try {
            val result = videoRoomsService.getActiveRoom(roomId)
            if (result.isSuccess) {
                (result.value as ApiRoomShort).let {
                    Either.success(roomShortMapper.map(it))
                }
            } else
                Either(result.value)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    /**
     * Banned members are paged by page and pageSize and filtered by query. Each ApiChatUserProfile
     * goes through chatUserProfileMapper.toRoomMemberProfile, so the result keeps the server's
     * order and size.
     */
    suspend fun getBannedMembers(
        page: Int,
        pageSize: Int,
        roomId: String,
        query: String
    ): Either<List<RoomMemberProfile>> {
        return try {
            val result = videoRoomsService.getBannedMembers(
                page,
                pageSize,
                roomId,
                c_2.T(accessTokens),
                query
            )
            if (result.isSuccess) {
                val value = (result.value as List<ApiChatUserProfile>).map {
                    chatUserProfileMapper.toRoomMemberProfile(it)
                }
                Either(value)
            } else
                Either(result.value)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    /**
     * Builds InvitedUser values directly from userId. An entry with a null userId becomes
     * InvitedUser("") rather than being dropped, so the output has exactly one entry per API
     * entry.
     */
    suspend fun getInvitedUsers(roomId: String): Either<List<InvitedUser>> {
        return try {
            val result = videoRoomsService.getInvitedUsers(roomId)
            if (result.isSuccess) {
                val invitedUsers = (result.value as List<ApiInvitedUser>).map {
                    InvitedUser(it.userId ?: "")
                }
                Either.success(invitedUsers)
            } else
                Either(result.value)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    /**
     * The value from c_2.T(accessTokens) is passed as userToken, and each returned room is mapped
     * one to one through roomShortMapper.
     */
    override suspend fun getMyRooms(): Either<List<RoomShort>> {
        return try {
            val result = videoRoomsService.getMyRooms(
                userToken = c_2.T(accessTokens)
            )
            if (result.isSuccess) {
                val rooms = (result.value as List<ApiRoomShort>).map {
                    roomShortMapper.map(it)
                }
                Either.success(rooms)
            } else
                Either(result.value)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    /**
     * Each pinned message needs a body, timestamp, status and messageId. The first message missing
     * any of these throws InvalidResponseBodyException out of map, so one incomplete message fails
     * the whole list instead of being skipped.
     */
    override suspend fun getPinnedRoomComments(roomId: String): Either<List<RoomMessage>> {
        return try {
            val result = videoRoomsService.getRoomPinnedComments(roomId)
            if (result.isSuccess) {
                val pinnedMessages = (result.value as List<ApiRoomMessage>).map {
                    val chatMessage = roomMessageMapper.toChatMessage(
                        it.body ?: throw InvalidResponseBodyException("unknown message")
                    )
                    // apply sets these fields on the mapped message in place and yields that same
                    // message, which is what map collects.
                    chatMessage.apply {
                        timestamp =
                            it.timestamp ?: throw InvalidResponseBodyException("timestamp missing")
                        status = MessageStatusMapper.toMessageStatus(
                            it.status ?: throw InvalidResponseBodyException("status missing")
                        )
                        messageId =
                            it.messageId ?: throw InvalidResponseBodyException("messageId missing")
                    }
                }
                Either.success(pinnedMessages)
            } else
                Either(result.value)
        } catch (e: Throwable) {
            // Catching Throwable would otherwise swallow coroutine cancellation. Rethrowing
            // CancellationException lets cancellation reach the caller, while other errors,
            // including ClassCastException from the casts, become failures.
            if (e is CancellationException) throw e
            Either.failure(e)
        }
    }

    /**
     * Returns one page of comments together with the total count reported by the service.
     */
    override suspend fun getRoomComments(
        page: Int,
        pageSize: Int,
        roomId: String
    ): Either<Pair<List<RoomMessage>, Int>> {
        return try {
            val result = videoRoomsService.getRoomComments(page, pageSize, roomId)
            if (result.isSuccess) {
                // Either part of the success pair may be null: a null list becomes an empty list
                // and a null count becomes 0, so (null, null) yields (emptyList, 0).
                val (apiChatMessages, totalReplies) =
                    result.value as Pair<List<ApiRoomMessage>?, Int?>
                val mappedMessages =
                    apiChatMessages?.map {
                        // Uses the same per-message field checks as getPinnedRoomComments, so any
                        // missing field fails the whole page.
                        val chatMessage = roomMessageMapper.toChatMessage(
                            it.body ?: throw InvalidResponseBodyException("unknown message")
                        )
                        chatMessage.apply {
                            timestamp = it.timestamp ?: throw InvalidResponseBodyException(
                                "timestamp missing"
                            )
                            status = MessageStatusMapper.toMessageStatus(
                                it.status ?: throw InvalidResponseBodyException(
                                    "status missing"
                                )
                            )
                            messageId = it.messageId ?: throw InvalidResponseBodyException(
                                "messageId missing"
                            )
                        }
                    } ?: listOf()
                Either.success(Pair(mappedMessages, totalReplies ?: 0))
            } else
                Either(result.value)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Either.failure(e)
        }
    }

    /**
     * Unlike the two comment readers, only InvalidResponseBodyException is converted here, so
     * other exceptions reach the caller.
     */
    suspend fun getRoomDetails(roomId: String): Either<RoomShort> = try {
        val result = videoRoomsService.getRoomDetails(roomId)
        if (result.isSuccess)
            Either(roomShortMapper.map(result.value as ApiRoomShort))
        else
            Either(result.value)
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

    /**
     * role is sent as its toString() lowercased with Locale.ROOT, so the value does not depend on
     * the device locale. For example, a role rendering as ADMIN is sent as admin, and a null role
     * sends null.
     */
    suspend fun getRoomMembers(
        page: Int,
        pageSize: Int,
        roomId: String,
        query: String,
        role: RoomMemberRole?
    ): Either<List<RoomMemberProfile>> {
        return try {
            val result = videoRoomsService.getRoomMembers(
                page,
                pageSize,
                roomId,
                c_2.T(accessTokens),
                query,
                role?.toString()?.lowercase(Locale.ROOT)
            )
            if (result.isSuccess) {
                val value = (result.value as List<ApiChatUserProfile>).map {
                    chatUserProfileMapper.toRoomMemberProfile(it)
                }
                Either(value)
            } else
                Either(result.value)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    /**
     * Reuses the room-members endpoint with an empty query and no role. Each profile is mapped to
     * a Contact through memberProfileMapper rather than to a RoomMemberProfile.
     */
    suspend fun getRoomMembersToInvite(
        page: Int,
        pageSize: Int,
        roomId: String
    ): Either<List<Contact>> {
        return try {
            val result = videoRoomsService.getRoomMembers(
                page,
                pageSize,
                roomId,
                c_2.T(accessTokens),
                "",
                null
            )
            if (result.isSuccess) {
                val value = (result.value as List<ApiChatUserProfile>).map {
                    memberProfileMapper.toContact(it)
                }
                Either(value)
            } else
                Either(result.value)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    /**
     * append is forwarded as the service's mode argument. The service's Either is returned as is,
     * and only InvalidResponseBodyException is converted.
     */
    suspend fun inviteToRoom(roomId: String, inviteIds: List<String>, append: Boolean): Either<Unit> {
        return try {
            videoRoomsService.inviteToRoom(
                userId = c_2.T(accessTokens),
                roomId = roomId,
                recipientIds = inviteIds,
                mode = append
            )
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    /**
     * Queries the explore service rather than the room service, passing the fixed "default"
     * argument and null as given. Results are mapped one to one with exploreUserMapper.
     */
    suspend fun searchUsers(
        page: Int,
        pageSize: Int,
        query: String
    ): Either<List<ExploreUser>> {
        return try {
            val result = exploreService.searchUsers(
                page,
                pageSize,
                query,
                "default",
                null
            )
            if (result.isSuccess) {
                val users = (result.value as List<ApiExploreUser>).map {
                    exploreUserMapper.map(it)
                }
                Either.success(users)
            } else
                Either(result.value)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
    }

    // The access token is resolved before the request and outside the error handling.
    override suspend fun trackTime(page: Int, pageSize: Int, roomId: String): Either<Unit> =
        c_2.T(accessTokens).let { accessToken ->
            try {
                // The service's Either is returned directly, without any mapping.
                videoRoomsService.trackTime(page, pageSize, roomId, accessToken)
            } catch (e: InvalidResponseBodyException) {
                Either.failure(e)
            }
        }

    /**
     * The return type is inferred from both branches, so it is the common type of the service
     * result and Either.failure.
     */
    suspend fun updateMyMemberProfile(
        nickname: String,
        profilePhoto: String
    ) = try {
        videoRoomsService.updateMyMemberProfile(nickname, profilePhoto)
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

    /**
     * Forwards its five arguments positionally into updateRoom's first five parameters, with an
     * empty tag list and null for allowComments and isLikeVisible.
     */
    override suspend fun editRoom(
        uri: Uri?,
        name: String,
        announcement: String,
        roomId: String,
        privacy: String,
    ): Either<RoomShort> = updateRoom(uri, name, announcement, roomId, privacy, arrayListOf(), null, null)

    /**
     * A null Uri is replaced by Uri.EMPTY before the call, and the CurrentUserImpl token is sent
     * last. As in addRoom, currentUser must be a CurrentUserImpl or the cast throws uncaught.
     */
    suspend fun updateRoom(
        bitmap: Uri?,
        title: String,
        description: String,
        category: String,
        language: String,
        tags: ArrayList<String>,
        allowComments: Boolean?,
        isLikeVisible: Boolean?,
    ): Either<RoomShort> = try {
        val result = videoRoomsService.updateRoom(
            bitmap ?: Uri.EMPTY,
            title,
            description,
            category,
            language,
            tags,
            allowComments,
            isLikeVisible,
            (currentUser as CurrentUserImpl).token
        )
        // The success value must be an ApiRoomShort, which is mapped through the same
        // roomShortMapper as addRoom and getRoomDetails.
        if (result.isSuccess)
            Either(roomShortMapper.map(result.value as ApiRoomShort))
        else
            Either(result.value)
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

    /**
     * This overload uploads an in-memory Bitmap under filename, and the next one uploads the
     * content at a Uri. Both return the service's result unchanged, except that
     * InvalidResponseBodyException becomes a failure.
     */
    suspend fun uploadFile(bitmap: Bitmap, filename: String) = try {
        videoRoomsService.uploadFile(bitmap, filename)
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

    suspend fun uploadFile(uri: Uri) = try {
        videoRoomsService.uploadFile(uri)
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

    /**
     * Room report categories and comment report categories share the same mapping through
     * reportCategoryMapper and differ only in the endpoint called.
     */
    override suspend fun getRoomReportCategories(
        page: Int,
        pageSize: Int
    ): Either<List<RoomReportCategory>> = try {
        val result = videoRoomsService.getRoomReportCategories(page, pageSize)
        if (result.isSuccess) {
            val reportCategories = (result.value as List<ApiRoomReportCategory>).map {
                reportCategoryMapper.map(it)
            }
            Either.success(reportCategories)
        } else
            Either(result.value)
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

    override suspend fun getRoomCommentReportCategories(page: Int, pageSize: Int): Either<List<RoomReportCategory>> =
        try {
            val result = videoRoomsService.getRoomCommentsReportCategories(page, pageSize)
            if (result.isSuccess) {
                val reportCategories = (result.value as List<ApiRoomReportCategory>).map {
                    reportCategoryMapper.map(it)
                }
                Either.success(reportCategories)
            } else
                Either(result.value)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    /**
     * Room reports go to the service's live-report endpoint, and comment reports go to its
     * live-comment-report endpoint. Both pass roomId, reasonId and the free-text reason through
     * unchanged.
     */
    override suspend fun sendRoomReport(roomId: String, reasonId: String, reason: String) =
        try {
            videoRoomsService.sendLiveReport(roomId, reasonId, reason)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    /**
     * Returns the service result directly, with only InvalidResponseBodyException turned into
     * Either.failure.
     */
    override suspend fun sendRoomCommentReport(roomId: String, reasonId: String, reason: String) =
        try {
            videoRoomsService.sendLiveCommentReport(roomId, reasonId, reason)
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }
}
