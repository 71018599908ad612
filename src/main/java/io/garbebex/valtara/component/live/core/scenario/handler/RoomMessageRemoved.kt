/*
 * Marks the message with the given id as Deleted in the builder's store, then syncs the builder.
 * The result is always true, whatever the store did.
 */
package io.garbebex.valtara.component.live.core.scenario.handler

import io.garbebex.valtara.component.live.core.util.MessageBuilder
import io.garbebex.valtara.domain.entity.message.MessageStatus

class RoomMessageRemoved {

    suspend fun execute(
        messageBuilder: MessageBuilder,
        messageId: String,
    ): Boolean {
        messageBuilder.store.changeMessageStatus(status = MessageStatus.Deleted, messageId)
        messageBuilder.sync()
        return true
    }
}
