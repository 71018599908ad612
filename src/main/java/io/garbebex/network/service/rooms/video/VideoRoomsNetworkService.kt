/*
 * Wraps the room endpoints of RoomApiService as suspend calls that each return an Either instead
 * of throwing. Every method follows one path: it builds a string-keyed parameter map or a
 * multipart form, awaits one service call, and then wraps either the decoded body or the error
 * that ApiErrorParser builds from the response. Anything thrown on the way, such as I/O errors,
 * decoding errors or a failed cast, is caught and wrapped as a failure. The class keeps no mutable
 * state, so calls are independent and need no order; Context is used only to read image bytes from
 * content URIs.
 */
package io.garbebex.network.service.rooms.video

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.rooms.api.RoomApiService
import app.codec.ImageNameGenerator
import app.network.errors.ApiErrorParser
import io.garbebex.network.entity.rooms.ApiChatUserProfile
import io.garbebex.network.entity.rooms.ApiInvitedUser
import io.garbebex.network.entity.rooms.ApiRoomMessage
import io.garbebex.network.entity.rooms.ApiRoomReportCategory
import io.garbebex.network.entity.rooms.ApiRoomShort
import io.garbebex.network.entity.rooms.battle.ApiBattleMember
import io.garbebex.network.entity.rooms.battle.ApiBattleSuggestedUsers
import io.garbebex.network.response.Either
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no cached data between calls; context supplies the ContentResolver for URI reads, and
 * imageNameGenerator turns image bytes into the multipart part name.
 */
class VideoRoomsNetworkService(
    private val context: Context,
    private val errorMapper: ApiErrorParser,
    private val apiService: RoomApiService,
    private val imageNameGenerator: ImageNameGenerator
) {
    /**
     * Sends mediaPath as a plain string under "roomIconUrl", so no image bytes are uploaded by
     * this call.
     */
    suspend fun addRoom(
        mediaPath: String,
        userId: String,
        name: String,
        announcement: String,
        privacy: String,
        deviceId: String
    ): Either<ApiRoomShort> {
        // The outer try turns thrown exceptions into Either.failure, so callers only ever see a
        // returned Either from this method.
        return try {
            val params = hashMapOf<String, Any>(
                "name" to name,
                "userId" to userId,
                "announcement" to announcement,
                "privacy" to privacy,
                "deviceID" to deviceId,
                "roomIconUrl" to mediaPath
            )
            val response = apiService.createRoom(params)
            // A 2xx response with an empty body does not count as success here; it goes to
            // parseError like an HTTP error does.
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * The empty map is passed as the service's second argument, so the room is chosen only by
     * roomId.
     */
    suspend fun getActiveRoom(roomId: String): Either<ApiRoomShort> {
        return try {
            val response = apiService.getActiveRoom(roomId, hashMapOf())
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Takes a roomId but yields a list; the same empty-map call shape as getActiveRoom is used.
     */
    suspend fun getActiveRooms(roomId: String): Either<List<ApiRoomShort>> {
        return try {
            val response = apiService.getActiveRooms(roomId, hashMapOf())
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Paged lookup: skip is the offset and limit the page size, both passed through unchanged
     * together with the search text.
     */
    suspend fun getBannedMembers(
        skip: Int,
        limit: Int,
        roomId: String,
        userId: String,
        query: String
    ): Either<List<ApiChatUserProfile>> {
        return try {
            val params = hashMapOf<String, Any>(
                "skip" to skip,
                "limit" to limit,
                "roomId" to roomId,
                "userId" to userId,
                "query" to query
            )
            val response = apiService.getBannedMembers(params)
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Unlike most methods here, success is judged by the numeric code field inside the body rather
     * than by the HTTP status.
     */
    suspend fun getBattleMemberSuggestions(
        pageSize: Int,
        skip: Int,
        roomId: String,
        query: String
    ): Either<Pair<List<ApiBattleMember>, Boolean>> {
        return try {
            val params = hashMapOf<String, Any>(
                "roomId" to roomId,
                "limit" to pageSize,
                "skip" to skip,
                "query" to query,
            )
            val response = apiService.getBattleSuggestedUsers(params)
            // The nullable cast lets a null data field through as null, but data of any other type
            // throws ClassCastException, which the outer catch turns into a failure.
            val data = response.body()?.data as ApiBattleSuggestedUsers?
            if (response.body()?.code == 200 && data != null) {
                // Missing fields are defaulted rather than failed: members null and hasMoreData
                // true gives Pair(emptyList(), true).
                val members = data.members ?: emptyList()
                val hasMore = data.hasMoreData ?: false
                Either(Pair(members, hasMore))
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * The single-entry map carries roomId, which is the only filter sent.
     */
    suspend fun getInvitedUsers(roomId: String): Either<List<ApiInvitedUser>> {
        return try {
            val params = hashMapOf<String, Any>(
                "roomId" to roomId,
            )
            val response = apiService.getInviteList(params)
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Always asks for the first page only, with skip 0 and limit 20; the userToken argument is
     * sent under the "userId" key.
     */
    suspend fun getMyRooms(userToken: String): Either<List<ApiRoomShort>> {
        return try {
            val params = hashMapOf<String, Any>(
                "skip" to 0,
                "limit" to 20,
                "userId" to userToken
            )
            val response = apiService.getMyRooms(params)
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }

        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Paged comment fetch that sends roomId twice, as the service's first argument and again
     * inside the map.
     */
    suspend fun getRoomComments(
        skip: Int,
        limit: Int,
        roomId: String
    ): Either<Pair<List<ApiRoomMessage?>?, Int?>> {
        return try {
            val params = hashMapOf<String, Any>(
                "roomId" to roomId,
                "limit" to limit,
                "skip" to skip
            )
            val response = apiService.getRoomMessages(roomId, params)
            if (response.isSuccessful && response.body() != null) {
                val messages = response.body()!!
                // Both halves of the pair are passed on as the body holds them, possibly null,
                // with no defaulting as in the battle suggestions.
                Either(Pair(messages.messages, messages.messageCount))
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Like getRoomComments, roomId goes both as the service's first argument and inside the map.
     */
    suspend fun getRoomDetails(roomId: String): Either<ApiRoomShort> {
        return try {
            val params = hashMapOf<String, Any>(
                "roomId" to roomId,
            )
            val response = apiService.getRoom(roomId, params)
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * The pageSize argument is sent under the "limit" key.
     */
    suspend fun getRoomMembers(
        skip: Int,
        pageSize: Int,
        roomId: String,
        userId: String,
        query: String,
        mode: String?
    ): Either<List<ApiChatUserProfile>> {
        return try {
            val params = hashMapOf<String, Any>(
                "skip" to skip,
                "limit" to pageSize,
                "roomId" to roomId,
                "userId" to userId,
                "query" to query
            ).apply {
                // The "role" key is added only when mode is non-null, so a null mode sends no role
                // filter at all.
                mode?.let {
                    this["role"] = mode
                }
            }
            val response = apiService.getRoomMembers(params)
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Returns the pinned messages; a successful empty list is passed on as a success.
     */
    suspend fun getRoomPinnedComments(roomId: String): Either<List<ApiRoomMessage>> {
        return try {
            val params = hashMapOf<String, Any>(
                "roomId" to roomId,
            )
            val response = apiService.getPinnedMessages(roomId, params)
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Plain paged lookup of room report categories, with pageSize sent as "limit".
     */
    suspend fun getRoomReportCategories(skip: Int, pageSize: Int): Either<List<ApiRoomReportCategory>> {
        return try {
            val params = hashMapOf<String, Any>(
                "skip" to skip,
                "limit" to pageSize,
            )
            val response = apiService.getReportCategories(params)
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }

        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Same shape as getRoomReportCategories but calls the comment-report endpoint.
     */
    suspend fun getRoomCommentsReportCategories(skip: Int, pageSize: Int): Either<List<ApiRoomReportCategory>> {
        return try {
            val params = hashMapOf<String, Any>(
                "skip" to skip,
                "limit" to pageSize
            )
            val response = apiService.getCommentReportCategories(params)
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }

        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * The mode flag is sent as "addToSeat", and recipientIds goes as a list value in the map.
     */
    suspend fun inviteToRoom(
        userId: String,
        roomId: String,
        recipientIds: List<String>,
        mode: Boolean
    ): Either<Unit> {
        return try {
            val params = hashMapOf<String, Any>(
                "roomId" to roomId,
                "userId" to userId,
                "recipientIds" to recipientIds,
                "addToSeat" to mode
            )
            val response = apiService.sendInvitation(params)
            // Only the HTTP status is checked; the body is ignored, so an empty 2xx body still
            // counts as success.
            if (response.isSuccessful) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Returns whatever Unit body the service decodes, so a 2xx with a null body still becomes a
     * failure.
     */
    suspend fun sendLiveCommentReport(commentId: String, commentCategoryId: String, description: String): Either<Unit> {
        return try {
            // The category id is sent as an Int: "7" becomes 7, while a non-numeric value such as
            // "abc" or "" falls back to 0 instead of failing.
            val reportCategoryId = commentCategoryId.toIntOrNull() ?: 0
            val params = hashMapOf<String, Any>(
                "commentId" to commentId,
                "commentCategoryId" to reportCategoryId,
                "description" to description
            )
            val response = apiService.reportComment(params)
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun sendLiveReport(roomId: String, reportCategoryId: String, description: String): Either<Unit> {
        return try {
            // Both ids go through the same Int conversion: roomId "42" becomes 42, and "42a"
            // becomes 0.
            val roomIntId = roomId.toIntOrNull() ?: 0
            val reportCategoryIntId = reportCategoryId.toIntOrNull() ?: 0
            val params = hashMapOf<String, Any>(
                "roomId" to roomIntId,
                "reportCategoryId" to reportCategoryIntId,
                "description" to description
            )
            val response = apiService.createReport(params)
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Sends the spoken and listened totals as given; only the HTTP status decides success.
     */
    suspend fun trackTime(timeSpoken: Int, timeListened: Int, roomId: String, userId: String): Either<Unit> {
        return try {
            val params = hashMapOf<String, Any>(
                "roomId" to roomId,
                "userId" to userId,
                "totalSpoken" to timeSpoken,
                "totalListen" to timeListened
            )
            val response = apiService.trackRoomTime(params)
            if (response.isSuccessful) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Always sends userId; "memberId" is added only when contextId is non-null.
     */
    suspend fun updateMyMemberProfile(userId: String, contextId: String?): Either<Unit> {
        return try {
            val params = hashMapOf<String, Any>(
                "userId" to userId,
            ).apply {
                contextId?.let {
                    this["memberId"] = contextId
                }
            }
            val response = apiService.updateMemberProfile(params)
            if (response.isSuccessful) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Sends a multipart form to the update endpoint, with roomId passed as the service's first
     * argument and the body holding the form.
     */
    suspend fun updateRoom(
        mediaUri: Uri,
        name: String,
        announcement: String,
        roomId: String,
        privacy: String,
        messageOptions: ArrayList<String>?,
        giftingEnabled: Boolean?,
        robuxEnabled: Boolean?,
        deviceId: String,
    ): Either<ApiRoomShort> {
        return try {
            // FORM type makes every part a form-data field, so text fields and the optional image
            // travel in one request.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            try {
                // openInputStream can return null; the double-bang below then throws, and the
                // inner catch skips the image the same way it does for an I/O error.
                val stream = context.contentResolver.openInputStream(mediaUri)
                // use closes the stream even when readBytes throws.
                val byteArray = stream!!.use { it.readBytes() }
                // The part name comes from the image bytes, and the part is added with no file
                // name and declared as image/jpeg.
                val imageName = imageNameGenerator.generate(byteArray)
                val mediaBody = byteArray.toRequestBody("image/jpeg".toMediaType())
                builder.addFormDataPart(imageName, null, mediaBody)

            } catch (throwable: Throwable) {
                // The icon is optional; the room is updated without it
            }
            builder.addFormDataPart("name", name)
            builder.addFormDataPart("announcement", announcement)
            builder.addFormDataPart("privacy", privacy)

            // Each option becomes its own "commentOptions" part with a repeated key; a null or
            // empty list adds none.
            messageOptions?.forEach { option ->
                builder.addFormDataPart("commentOptions", option)
            }

            // Written as "true" or "false" under "allowLikes"; null leaves the field out of the
            // form.
            giftingEnabled?.let {
                builder.addFormDataPart("allowLikes", "$it")
            }

            // Same rule as above, under the "allowTips" key.
            robuxEnabled?.let {
                builder.addFormDataPart("allowTips", "$it")
            }

            builder.addFormDataPart("deviceID", deviceId)

            val requestBody: MultipartBody = builder.build()
            val response = apiService.updateRoom(roomId, requestBody)
            if (response.isSuccessful && response.body() != null) {
                Either(response.body()!!)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Encodes the bitmap in memory and uploads it as a single form part named by the caller; it
     * resolves to the URL returned by the server.
     */
    suspend fun uploadFile(bitmap: Bitmap, name: String): Either<String> {
        return try {
            val bos = ByteArrayOutputStream()
            // The result of compress is not checked, so a failed encode leaves an empty byte array
            // to upload.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
            val bitmapData = bos.toByteArray()
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val mediaBody = bitmapData.toRequestBody("image/jpeg".toMediaType())
            builder.addFormDataPart(name, null, mediaBody)
            val requestBody: MultipartBody = builder.build()
            val response = apiService.uploadFile(requestBody)
            // Success needs a non-null url as well as a 2xx status and a body, so a body without a
            // url is reported through parseError.
            val mediaUrl = response.body()?.url
            if (response.isSuccessful && response.body() != null && mediaUrl != null) {
                Either(mediaUrl)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    /**
     * Unlike updateRoom, an unreadable URI is not skipped here: a null stream or a read error
     * reaches the outer catch and becomes a failure.
     */
    suspend fun uploadFile(filePath: Uri): Either<String> {
        return try {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val stream = context.contentResolver.openInputStream(filePath)
            val byteArray = stream!!.use { it.readBytes() }
            // The part name comes from the generator over the file's bytes, so the caller passes
            // no name.
            val imageName = imageNameGenerator.generate(byteArray)
            val mediaBody = byteArray.toRequestBody("image/jpeg".toMediaType())
            builder.addFormDataPart(imageName, null, mediaBody)
            val requestBody: MultipartBody = builder.build()
            val response = apiService.uploadFile(requestBody)
            val mediaUrl = response.body()?.url
            if (response.isSuccessful && response.body() != null && mediaUrl != null) {
                Either(mediaUrl)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }
}
