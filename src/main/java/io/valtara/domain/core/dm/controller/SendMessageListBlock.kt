/*
 * Passes the given profiles straight to internalSendKundli.
 */
package io.valtara.domain.core.dm.controller

import io.profile.api.domain.entity.AstroProfile

internal suspend fun MessageControllerImpl.sendMessageListBlock(messages: List<AstroProfile>) =
    internalSendKundli(messages)
