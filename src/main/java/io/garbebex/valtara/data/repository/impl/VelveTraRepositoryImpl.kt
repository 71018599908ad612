/*
 * Wraps the chat network service for paid direct messages, mapping message history, thread
 * sessions and attachment uploads into domain types. Each method runs its call and mapping in a
 * try block and turns any Throwable into Either.failure. Results the service returns as an Either
 * are transformed through map.
 */
package io.garbebex.valtara.data.repository.impl

import android.net.Uri
import app.dm.mapper.MessageHistoryMapper
import app.dm.mapper.ThreadMapper
import app.dm.mapper.ThreadSessionMapper
import app.upload.UriUploadPartMapper
import util.mapList
import chat.paid.Attachment
import repository.PaidDMRepository
import io.garbebex.network.entity.ApiUploadData
import io.garbebex.network.response.Either
import io.garbebex.network.service.rooms.chat.ChatCallNetworkService
import io.valtara.domain.entity.dm.message.VelveTraMessage
import io.valtara.domain.entity.dm.VelveTraThreadSession

class VelveTraRepositoryImpl(
    private val chatApi: ChatCallNetworkService,
    private val messageMapper: MessageHistoryMapper,
    private val sessionMapper: ThreadSessionMapper,
    threadMapper: ThreadMapper,
    private val uploadMapper: UriUploadPartMapper
) : PaidDMRepository {

    override suspend fun getMessages(
        page: Int,
        limit: Int,
        chatId: String
    ): Either<List<chat.paid.VelveTraMessage>> = try {
        chatApi.getMessages(page, limit, chatId).map { response ->
            messageMapper.toMessageItems(response)
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    override suspend fun getSessions(
        page: Int,
        limit: Int,
        serverToken: String?
    ): Either<Pair<List<VelveTraThreadSession>, Int>> = try {
        // A missing sessions list maps to an empty list and a missing total maps to 0, so an empty
        // response yields an empty list paired with 0.
        chatApi.getThreadSessions(page, limit, serverToken).map { response ->
            sessionMapper.mapList(response.sessions.orEmpty()) to (response.total ?: 0)
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    override suspend fun sendAttachments(
        attachments: List<Uri>,
        attachmentType: VelveTraMessage.Data.Attachment.Type
    ): Either<Attachment> = try {
        // Each Uri becomes an upload part through uploadMapper and is wrapped under the part name
        // attachments, then collected into an ArrayList for the service call.
        val uploadData = ArrayList(uploadMapper
            .mapList(attachments)
            .map { ApiUploadData("attachments", it) })
        // Audio is uploaded through its own endpoint
        if (attachmentType == VelveTraMessage.Data.Attachment.Type.Image) {
            // Only Image uses this endpoint, and every other type is sent through
            // sendAttachmentsAudio.
            chatApi.sendAttachments(uploadData)
        } else {
            chatApi.sendAttachmentsAudio(uploadData)
        }.map { response ->
            Attachment(
                message = response.message.orEmpty(),
                urls = response.urls,
                type = attachmentType
            )
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

}
