/*
 * Renders one chat message as a row of a lazy list. It looks up the message by index and picks the
 * side and width from the sender's profile type. It then draws MessageContent inside a box as wide
 * as the list. The ticket state, context and URI handler are bundled into a ServiceDependencies
 * for that content.
 */
package io.garbebex.help.ui.chat

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import app.chat3.ChatState
import compose.ServiceDependencies
import io.garbebex.help.ui.chat.component.MessageContent
import app.chat.message.MessageEntity
import app.chat.message.MyEntity
import app.chat.message.SupportEntity

class ChatItemContent(val messages: List<MessageEntity>, val ticket: ChatState, val context: Context, val settings: UriHandler) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside messages.
        val msg = messages[index]
        with(itemScope) {
            // The full-width box lets the bubble align to either edge. A profile that is neither
            // MyEntity nor SupportEntity throws NoWhenBranchMatchedException.
            Box(
                modifier = Modifier.fillParentMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Own messages sit on the right and are wider than support replies.
                val (alignment, fraction, isMine) = when (msg.profile) {
                    is MyEntity -> Triple(Alignment.CenterEnd, 0.8f, true)
                    is SupportEntity -> Triple(Alignment.CenterStart, 0.7f, false)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The width is a share of the parent's width: with a fraction of 0.8, a list 400
                // dp wide gives a bubble 320 dp wide.
                MessageContent(
                    msg,
                    modifier = Modifier.align(alignment).fillParentMaxWidth(fraction),
                    isMine = isMine,
                    ServiceDependencies(ticket, context, settings),
                )
            }
        }
    }
}
