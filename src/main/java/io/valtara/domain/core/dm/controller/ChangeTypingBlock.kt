package io.valtara.domain.core.dm.controller

internal suspend fun MessageControllerImpl.changeTypingBlock(isTyping: Boolean) {
    // Sends the typing state for whichever room the session currently points to.
    scenario.changeTyping(session.roomIdProvider.roomId(), isTyping)
}
