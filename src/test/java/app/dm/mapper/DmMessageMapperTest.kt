package app.dm.mapper

import chat.paid.Attachment
import chat.paid.Attributes
import chat.paid.VelveTraMessage
import io.garbebex.network.entity.paid.dm.ApiDMMessage
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.message.VelveTraMessage.Data.Attachment.Type as AttachmentType
import io.valtara.domain.entity.dm.message.VelveTraMessage.Type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A message and its flags as the DM socket sends them. */
class DmMessageMapperTest {

    private val mapper = DmMessageMapper()

    @Test
    fun seenFlagGoesOutAsRead() {
        val api = mapper.toApiAttributes(Attributes("m1").apply { addFlag(2) })!!
        assertEquals("m1", api.messageId)
        assertEquals(true, api.isRead)
        assertEquals(false, api.isSent)
        assertEquals(false, api.isDelete)
        assertEquals(false, api.isEdited)
        // A message with no id can't be flagged: it is dropped.
        assertNull(mapper.toApiAttributes(Attributes("")))
    }

    @Test
    fun attachmentMessageKeepsKindUrlsAndAuthorId() {
        val message = VelveTraMessage(
            messageId = "",
            author = VelveTraMember("u1", "u1", "Ann", ""),
            type = Type.Attachment,
            data = Attachment("look", listOf("a.png"), AttachmentType.Audio),
            createdAt = ""
        )
        val api = mapper.toDmMessage(message)
        assertEquals(ApiDMMessage.ApiMessageType.Attachment, api.type)
        assertEquals("u1", api.userId)
        assertNull(api.messageId)
        val data = api.data as ApiDMMessage.ApiData.ApiAttachment
        assertEquals("look", data.getBody())
        assertEquals(listOf("a.png"), data.urls)
        assertEquals(ApiDMMessage.ApiData.ApiAttachment.AttachmentMessageType.Audio, data.attachmentType)
    }
}
