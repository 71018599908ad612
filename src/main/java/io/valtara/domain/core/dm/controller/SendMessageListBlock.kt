package io.valtara.domain.core.dm.controller

/**
 * Sends only the given entries. Storage is not touched and no notice follows.
 */
internal suspend fun MessageControllerImpl.sendMessageListBlock(messages: List<KundliBasicInfo>) =
    sendKundliMessages(messages)
