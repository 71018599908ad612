/*
 * A predicate over list items with two shared instances: groupFilter (arity 0) accepts private
 * channels whose peer is a group channel, and anyFilter accepts any group or private channel.
 */
package app.chat.filter

import app.chat.channel.GroupChannel
import app.chat.channel.PrivateChannel
import app.chat.content.ContentItem

class ChatTypeFilter(
    val arity: Int,
) : (Any?) -> Boolean {

    override fun invoke(li: Any?): Boolean =
        with(li as ContentItem) {
            when (arity) {
                0 -> {
                    val type = listState.channelType
                    type is PrivateChannel
                            && type.peer is GroupChannel
                }
                else -> {
                    val type = listState.channelType
                    type is GroupChannel
                            || type is PrivateChannel
                }
            }
        }

    companion object {
        val groupFilter = ChatTypeFilter(0)
        val anyFilter = ChatTypeFilter(1)
    }
}
