package io.garbebex.valtara.ui.home.dm.category

import kotlinx.coroutines.channels.SendChannel

/** Forwards token updates to the channel. */
internal suspend fun PaidChatCategoryViewModel.collectTokenUpdates(
    channel: SendChannel<String?>
) {
    // Null tokens are sent as well, and collection pauses while the channel is full.
    credentials.tokenFlow().collect { channel.send(it) }
}
