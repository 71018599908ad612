/*
 * One chat message with id, author, Type, a d_2 payload and creation time; attributes default to a
 * fresh Attributes for the same messageId with flags 0.
 */
package chat.paid

import com.bumptech.glide.d_2
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.message.VelveTraMessage.Type

data class VelveTraMessage(
    val messageId: String,
    val author: VelveTraMember,
    val type: Type,
    val data: d_2,
    val attributes: Attributes = Attributes(
        messageId = messageId
    ),
    val createdAt: String
)
