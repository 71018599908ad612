package io.garbebex.help.domain.component.chat

import kotlinx.coroutines.delay

/**
 * Invoked when one or more messages have become visible in the viewport.
 * Takes the message IDs collected in `seenMessageIds` and marks the qualifying ones from other
 * profiles as seen.
 */
internal suspend fun ChatManager.onMessageVisibleRoutine() {
    // Waiting lets IDs from several visibility events pile up into one batch.
    delay(500L)
    // Copy and clear under one lock, so IDs added meanwhile go to the next call.
    val messageIds = synchronized(lock) {
        val ids = seenMessageIds.toList()
        seenMessageIds.clear()
        ids
    }

    val unseenMessageIds = messages
        .filter {
            messageIds.contains(it.id) &&
                it.profile.text != profileRepository.getUserId() &&
                !it.type.attribute.hasFlag(
                    4
                )
        }
        .map { it.id }

    if (unseenMessageIds.isNotEmpty()) {
        markMessagesAsSeen(ArrayList(unseenMessageIds))
    }
}
