/*
 * Plain text chat message payload, with no other fields.
 */
package chat.message

import app.support.utils.AppUtils

data class Message(
    val message: String
) : AppUtils()
