/*
 * Turns an ApiMessageHistory into a list of VelveTraMessage. Each message is mapped by
 * MessageMapper, and its author is then replaced with the matching entry from the history's user
 * list, mapped by MemberMapper. A null history or a null message list gives an empty list.
 */
package app.dm.mapper

import app.upload.Converter
import chat.paid.VelveTraMessage
import io.garbebex.network.entity.paid.dm.ApiMessageHistory
import io.valtara.domain.entity.dm.VelveTraMember

class MessageHistoryMapper(
    private val messageMapper: MessageMapper,
    private val memberMapper: MemberMapper
) : Converter<Any?, ArrayList<VelveTraMessage>> {
    fun toMessageItems(history: ApiMessageHistory?): ArrayList<VelveTraMessage> {
        val messages = history?.messages.orEmpty()
        return messages.mapTo(ArrayList<VelveTraMessage>(messages.size)) { message ->
            val member = messageMapper.toMessage(message)
            val id = message.userId
            // This is a linear search for each message, so the cost grows with messages times
            // users. The first user with an equal userId wins, and a null userId matches a user
            // whose userId is also null.
            val author = history?.users?.find { it.userId == id }
            VelveTraMessage(
                messageId = member.messageId,
                author = when (author) {
                    // When no user matches, the author is a member with empty fields, not the
                    // author MessageMapper produced.
                    null -> VelveTraMember("", "", "", "", "")
                    else -> memberMapper.toMember(from = author)
                },
                type = member.type,
                data = member.data,
                attributes = member.attributes,
                createdAt = member.createdAt
            )
        }
    }

    override fun convert(value: Any?): ArrayList<VelveTraMessage> = toMessageItems(value as ApiMessageHistory?)
}
