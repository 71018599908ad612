/*
 * One chat message, with its payload held as an AppUtils subtype such as Message or Gift.
 */
package chat.message

import app.support.utils.AppUtils
import chat.paid.Attributes
import io.valtara.domain.entity.RoomMember

data class ChatMessages(
    val messageId: String,
    val author: RoomMember,
    val data: AppUtils,
    val attributes: Attributes,
    val createdAt: String
)
