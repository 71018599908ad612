/*
 * Wraps direct-message API calls for message history, missed calls, thread sessions and attachment
 * uploads, so each one returns an Either instead of throwing. Every method builds a parameter map
 * or multipart list and calls the api. It accepts the result only when the status is successful
 * and the payload is non-null. It passes any other response to errorMapper.parseError and turns
 * any Throwable into a failure. The methods share no state and can be called in any order.
 */
package io.garbebex.network.service.rooms.chat

import app.chat.network.DmApi
import app.network.errors.ResponseErrorMapper
import io.garbebex.network.entity.ApiUploadData
import io.garbebex.network.entity.history.ApiMissedCalls
import io.garbebex.network.entity.paid.dm.ApiDMMessage
import io.garbebex.network.entity.paid.dm.ApiDMThreadSessionResponse
import io.garbebex.network.entity.paid.dm.ApiMessageHistory
import io.garbebex.network.response.Either

class ChatCallNetworkService(
    private val errorMapper: ResponseErrorMapper,
    private val api: DmApi
) {
    suspend fun getMessages(skip: Int,limit: Int,sessionId: String): Either<ApiMessageHistory> = try {
        // The skip argument is sent to the api under the key offset.
        val params = hashMapOf<String, Any?>("offset" to skip, "limit" to limit, "sessionId" to sessionId)
        val response = api.getMessages(params)
        val data = response.body()?.data
        if (response.isSuccessful && data != null) {
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun getMissedChats(skip: Int, limit: Int, from: String?,to: String?): Either<ApiMissedCalls> = try {
        val params = hashMapOf<String, Any?>("skip" to skip, "limit" to limit)
        // from and to are added only when non-null, so an unbounded query sends just skip and
        // limit.
        if (from != null) params["from"] = from
        if (to != null) params["to"] = to
        val response = api.getMissedCalls(params)
        // Unlike the other methods, the whole body is the result rather than its data field.
        val data = response.body()
        if (response.isSuccessful && data != null) {
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun getThreadSessions(offset: Int,limit: Int,userId: String?): Either<ApiDMThreadSessionResponse> = try {
        // userId is put in the map even when null, unlike from and to in getMissedChats.
        val params = hashMapOf<String, Any?>("userId" to userId, "offset" to offset, "limit" to limit)
        val response = api.getChatSessionsByUser(params)
        val data = response.body()?.data
        if (response.isSuccessful && data != null) {
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun sendAttachments(uploadData: ArrayList<ApiUploadData>): Either<ApiDMMessage.ApiData.ApiAttachment> = try {
        // Each upload item becomes one multipart part, in list order.
        val response = api.uploadAttachments(uploadData.map { it.toMultipartBodyPart() })
        val data = response.body()?.data
        if (response.isSuccessful && data != null) {
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun sendAttachmentsAudio(uploadData: ArrayList<ApiUploadData>): Either<ApiDMMessage.ApiData.ApiAttachment> = try {
        // Follows the same flow as sendAttachments but goes through the audio upload endpoint.
        val response = api.uploadAudioAttachments(uploadData.map { it.toMultipartBodyPart() })
        val data = response.body()?.data
        if (response.isSuccessful && data != null) {
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

}
