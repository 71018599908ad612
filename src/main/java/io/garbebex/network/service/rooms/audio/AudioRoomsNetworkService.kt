/*
 * Wraps the audio-room calls of RoomApiService in suspend functions that return an Either instead
 * of throwing. Each method builds a key-value body, or a multipart form for updateRoom, awaits one
 * API call, and maps the outcome to one of three results: the decoded body, an error parsed from
 * the response, or the caught exception. The class keeps no mutable state between calls. The
 * injected context and image-name generator are used only by updateRoom, to read the icon and name
 * its upload part.
 */
package io.garbebex.network.service.rooms.audio

import android.content.Context
import android.net.Uri
import common.EmptyResult as Empty
import app.network.errors.ApiErrorParser
import app.codec.ImageNameGenerator
import app.valtara.api.RoomApiService
import io.garbebex.network.entity.rooms.ApiChatUserProfile
import io.garbebex.network.entity.rooms.ApiInvitedUser
import io.garbebex.network.entity.rooms.ApiRoomMembersEntity
import io.garbebex.network.entity.rooms.ApiRoomShort
import io.garbebex.network.response.Either
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One shared instance is injected. It holds only its four collaborators and no fields that change,
 * so calls do not depend on what earlier calls did.
 */
@Singleton
class AudioRoomsNetworkService @Inject constructor(
    private val context: Context,
    private val errorParser: ApiErrorParser,
    private val roomsApi: RoomApiService,
    private val imageProcessor: ImageNameGenerator,
) {

    /**
     * The icon is passed here as an already known URL string, whereas updateRoom uploads the image
     * bytes themselves.
     */
    suspend fun addRoom(
        roomIconUrl: String,
        userId: String,
        name: String,
        announcement: String,
        privacy: String,
        onlyPandaHolders: Boolean?,
        allowChat: Boolean?,
    ): Either<ApiRoomShort> {
        // Any exception thrown while building or sending the request becomes a failure result, so
        // callers handle a single Either and never a thrown error.
        return try {
            val body = hashMapOf<String, Any>(
                "name" to name,
                "userId" to userId,
                "announcement" to announcement,
                "privacy" to privacy,
                "roomIconUrl" to roomIconUrl
            )
            // allowChat is sent as the text "true" or "false", while onlyPandaHolders below keeps
            // its Boolean value. A null leaves either key out of the body entirely.
            allowChat?.let {
                body["allowChat"] = it.toString()
            }
            onlyPandaHolders?.let {
                body["onlyPandaHolders"] = it
            }
            val response = roomsApi.addRoom(body)
            val apiRoom = response.body()
            // Success needs both a successful status and a decoded body. A successful status with
            // no body is also handed to errorParser.
            if (response.isSuccessful && apiRoom != null) {
                Either(apiRoom)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }

    /**
     * The room id is the only key sent, and no paging is applied to the invite list.
     */
    suspend fun getInvitedUsers(roomId: String): Either<List<ApiInvitedUser>> {
        return try {
            val body = hashMapOf<String, Any>("roomId" to roomId)
            val response = roomsApi.getInviteList(body)
            val apiUsers = response.body()
            if (response.isSuccessful && apiUsers != null) {
                Either(apiUsers)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }

    suspend fun getMyRooms(userId: String): Either<List<ApiRoomShort>> {
        return try {
            // Paging is fixed here, so only the first window of at most 20 rooms is ever
            // requested, whatever the user owns.
            val body = hashMapOf<String, Any>("skip" to 0, "limit" to 20, "userId" to userId)
            val response = roomsApi.getMyRooms(body)
            val apiRooms = response.body()
            if (response.isSuccessful && apiRooms != null) {
                Either(apiRooms)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }

    suspend fun getRoomDetails(roomId: String, userId: String): Either<ApiRoomShort> {
        return try {
            val body = hashMapOf<String, Any>("roomId" to roomId, "userId" to userId)
            val response = roomsApi.getRoomDetails(body)
            val apiRoom = response.body()
            if (response.isSuccessful && apiRoom != null) {
                Either(apiRoom)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }

    suspend fun getRoomMembers(
        skip: Int,
        limit: Int,
        roomId: String,
        userId: String,
        query: String
    ): Either<ApiRoomMembersEntity> {
        return try {
            // skip and limit are forwarded unchanged. For example, skip 40 with limit 20 asks for
            // the third page of 20 members, and query narrows that list.
            val body = hashMapOf<String, Any>(
                "skip" to skip, "limit" to limit, "roomId" to roomId, "userId" to userId, "query" to query
            )
            val response = roomsApi.getRoomMembers(body)
            val apiRoom = response.body()
            if (response.isSuccessful && apiRoom != null) {
                Either(apiRoom)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }

    suspend fun getBannedMembers(
        skip: Int,
        limit: Int,
        roomId: String,
        userId: String,
        query: String
    ): Either<List<ApiChatUserProfile>> {
        return try {
            // Takes the same five keys as getRoomMembers, but the result is decoded as a plain
            // list of profiles rather than a members entity.
            val body = hashMapOf<String, Any>(
                "skip" to skip, "limit" to limit, "roomId" to roomId, "userId" to userId, "query" to query
            )
            val response = roomsApi.getBannedMembers(body)
            val members = response.body()
            if (response.isSuccessful && members != null) {
                Either(members)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }

    suspend fun inviteToRoom(userId: String, roomId: String, recipientId: String): Either<Empty> {
        return try {
            val body = hashMapOf<String, Any>(
                "roomId" to roomId,
                "userId" to userId,
                "recipientId" to recipientId
            )
            val response = roomsApi.sendInvitation(body)
            // Calls that return Empty check only the status code. Any response body is ignored.
            if (response.isSuccessful) {
                Either(Empty)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }

    suspend fun trackTime(totalSpoken: Int, totalListen: Int, roomId: String, userId: String): Either<Empty> {
        return try {
            // Both totals are sent exactly as the caller gives them. No accumulation or unit
            // conversion happens here.
            val body = hashMapOf<String, Any>(
                "roomId" to roomId,
                "userId" to userId,
                "totalSpoken" to totalSpoken,
                "totalListen" to totalListen
            )
            val response = roomsApi.trackTime(body)
            if (response.isSuccessful) {
                Either(Empty)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }

    suspend fun updateMyMemberProfile(userId: String, memberId: String?): Either<Empty> {
        return try {
            val body = hashMapOf<String, Any>("userId" to userId)
            // With a null memberId the request carries only userId.
            memberId?.let {
                body["memberId"] = it
            }
            val response = roomsApi.updateMemberProfile(body)
            if (response.isSuccessful) {
                Either(Empty)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }

    /** Seats a member of the room through the member-profile update, naming the member and the seat. */
    suspend fun updateMemberSeat(roomId: String, memberId: String, seatId: String): Either<Empty> {
        return try {
            // The body carries no userId, only the room, member and seat ids. It is sent to the
            // same endpoint that updateMyMemberProfile uses.
            val body = hashMapOf<String, Any>("roomId" to roomId, "memberId" to memberId, "seatId" to seatId)
            val response = roomsApi.updateMemberProfile(body)
            if (response.isSuccessful) {
                Either(Empty)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }

    suspend fun updateRoom(
        uri: Uri,
        name: String,
        announcement: String,
        roomId: String,
        privacy: String,
        onlyPandaHolders: Boolean?,
        allowChat: Boolean?,
        restrictLowLevelUserComments: Boolean?
    ): Either<ApiRoomShort> {
        // sending image as multi part image
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Reading the image is best-effort. If the stream cannot be opened, the !! throws. That
        // error, or any read error, is caught below, and the form is sent without an image part,
        // so the text fields are still updated.
        try {
            val items = context.contentResolver.openInputStream(uri)
            // use closes the stream once the whole image has been read into memory.
            val bytes = items!!.use { it.readBytes() }
            val imageName = imageProcessor.generate(bytes)
            val mediaType = "image/jpeg".toMediaType()
            val body = bytes.toRequestBody(mediaType)
            // The part name and file name are both taken from the name generated from the bytes.
            // The content type is always image/jpeg, whatever the file holds.
            bodyBuilder.addFormDataPart(imageName, imageName, body)
        } catch (ignore: Throwable) {
        }
        // These three text fields are always present and follow the optional image part. The
        // nullable flags after them are added as "true" or "false" only when set.
        bodyBuilder.addFormDataPart("name", name)
        bodyBuilder.addFormDataPart("announcement", announcement)
        bodyBuilder.addFormDataPart("privacy", privacy)
        allowChat?.let {
            bodyBuilder.addFormDataPart("allowChat", it.toString())
        }
        restrictLowLevelUserComments?.let {
            bodyBuilder.addFormDataPart("restrictLowLevelUserComments", it.toString())
        }
        onlyPandaHolders?.let {
            bodyBuilder.addFormDataPart("onlyPandaHolders", it.toString())
        }
        // Only the network call is guarded here. A failure while building the form parts above
        // would still propagate to the caller.
        return try {
            // roomId is passed to the API call as its own argument rather than as a form field.
            val response = roomsApi.updateRoom(roomId, bodyBuilder.build())
            val apiRoom = response.body()
            if (response.isSuccessful && apiRoom != null) {
                Either(apiRoom)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }

    /**
     * Sends the asset and room ids and reports only whether the status was successful.
     */
    suspend fun updateRoomTheme(assetId: String, roomId: String): Either<Empty> {
        return try {
            val body = hashMapOf<String, Any>("assetId" to assetId, "roomId" to roomId)
            val response = roomsApi.updateTheme(body)
            if (response.isSuccessful) {
                Either(Empty)
            } else {
                Either.failure(errorParser.parseError(response))
            }
        } catch (cause: Throwable) {
            Either.failure(cause)
        }
    }
}
