package io.valtara.domain.core.dm.controller

internal suspend fun MessageControllerImpl.loadMessagesBlock() {
    val result = userProvider.getMessages(messages.size, limit = 20, roomId = session.roomIdProvider.roomId())
    if (result.isSuccess) {
        // Drops equal entries, then puts the fetched page in front, so reloading never duplicates
        // messages.
        result.value.toMutableList().let { oldMessages ->
            messages.removeAll(oldMessages)
            messages.addAll(0, oldMessages)
        }
        messagesFlow.tryEmit(messages)
    }
}
