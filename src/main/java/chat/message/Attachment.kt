/*
 * Attachment payload for a chat message: text, its URLs and the attachment type.
 */
package chat.message

import app.support.utils.AppUtils
import io.valtara.domain.entity.dm.message.VelveTraMessage

data class Attachment(
    val message: String,
    val urls: List<String>,
    val type: VelveTraMessage.Data.Attachment.Type
) : AppUtils()
