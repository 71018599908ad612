package repository

import android.net.Uri
import chat.paid.Attachment
import io.garbebex.network.response.Either
import io.valtara.domain.entity.dm.message.VelveTraMessage
import io.valtara.domain.entity.dm.VelveTraThreadSession

/**
 * What the app asks of its paid d m repository; the data layer implements it.
 */
interface PaidDMRepository {
    suspend fun getMessages(page: Int, limit: Int, chatId: String): Either<List<chat.paid.VelveTraMessage>>

    suspend fun getSessions(
        page: Int,
        limit: Int,
        serverToken: String?,
    ): Either<Pair<List<VelveTraThreadSession>, Int>>

    suspend fun sendAttachments(
        attachments: List<Uri>,
        attachmentType: VelveTraMessage.Data.Attachment.Type,
    ): Either<Attachment>
}
