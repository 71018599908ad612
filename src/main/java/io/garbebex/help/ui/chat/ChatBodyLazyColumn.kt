/*
 * Shows a chat's messages as a full-screen, bottom-anchored lazy list, passing each message to
 * DisplayMessages along with the shared chat state, context and callbacks.
 */
package io.garbebex.help.ui.chat

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import callbacks.MessageCallbacks
import app.chat3.ChatState
import com.sendbird.android.BaseMessage
import com.sendbird.android.UserMessage

/**
 * Every entry in messageList must be a UserMessage, because of the cast below. Message ids must be
 * unique, since Compose rejects duplicate keys.
 */
@Composable
fun ChatBodyLazyColumn(
    chatData: ChatState,
    messageList: List<BaseMessage>,
    lazyListState: LazyListState,
    context: Context,
    callbacks: MessageCallbacks
) {
    // With reverseLayout, index 0 is drawn at the bottom, so the list should be ordered newest
    // first. Scrolling lazyListState to index 0 then reveals the latest message.
    LazyColumn(
        state = lazyListState,
        reverseLayout = true, modifier = Modifier.fillMaxSize(1f),
        content = {
            // Each row is keyed by its message so item state follows the message
            items(messageList, key = { it.messageId }) { message ->
                DisplayMessages(
                    message = message as UserMessage,
                    context,
                    callbacks,
                    chatData = chatData,
                )
            }
        })
}
