/*
 * Holds nullable per-message status flags, optionally nesting the message they describe.
 */
package io.garbebex.network.entity.paid.dm

data class ApiDMMessageAttributes(
    val messageId: String?,
    val isDelete: Boolean?,
    val isSent: Boolean?,
    val isRead: Boolean?,
    val isEdited: Boolean?,
    val message: ApiDMMessage?
)
