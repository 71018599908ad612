/*
 * Only the exact lowercase "deleted" maps to Deleted. Any other string, including null, maps to
 * Sent.
 */
package app.valtara.mapping

import io.garbebex.valtara.domain.entity.message.MessageStatus

object MessageStatusMapper {
    fun toMessageStatus(status: String?): MessageStatus {
        return when (status) {
            "deleted" -> MessageStatus.Deleted
            else -> MessageStatus.Sent
        }
    }
}
