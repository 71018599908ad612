/*
 * Posts a pending local attachment message, uploads the files, and then either sends the result or
 * marks the message failed.
 */
package io.valtara.domain.core.dm.controller

import invite.InviteState
import android.net.Uri
import chat.paid.Attachment
import chat.paid.VelveTraMessage
import io.valtara.domain.entity.dm.message.VelveTraMessage.Data.Attachment.Type as AttachmentType
import io.valtara.domain.entity.dm.message.VelveTraMessage.Type as VelveTraMessageType

internal suspend fun MessageControllerImpl.sendAttachmentsBlock(attachmentUris: List<Uri>, type: AttachmentType) {
    // The text argument is empty; the attachment is described only by the URI strings and the
    // type.
    val message = VelveTraMessage(
        messageId = getNextLocalId(),
        author = member.self,
        type = VelveTraMessageType.Attachment,
        data = Attachment("", urls = attachmentUris.map { it.toString() }, type = type),
        createdAt = getCurrentTimestamp()
    )
    // Flag 32 marks the local copy shown until the upload completes.
    message.attributes.addFlag(32)
    // removeLocalMessage is called before processNewMessage here and again in the failure branch.
    removeLocalMessage(message)
    processNewMessage(message, (session.roomState as InviteState).roomId())

    val result = userProvider.sendAttachments(attachmentUris, type)
    // Only a successful upload reaches sendAttachmentMessage, which gets the value the upload
    // returned.
    if (result.isSuccess) sendAttachmentMessage(message, result.getValue())
    result.exceptionOrNull()?.let {
        // Flag 16 marks a failed send.
        message.attributes.addFlag(16)
        // Reposting the same instance with the failed flag replaces the pending copy in the room.
        removeLocalMessage(message)
        processNewMessage(message, (session.roomState as InviteState).roomId())
        // A null exception message is emitted as an empty string.
        errorReasons.tryEmit(it.message ?: "")
    }
}
