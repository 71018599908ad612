/*
 * Payload pairing message text with a URL list and an attachment Type.
 */
package chat.paid

import com.bumptech.glide.d_2
import io.valtara.domain.entity.dm.message.VelveTraMessage.Data.Attachment.Type

data class Attachment(
    val message: String,
    val urls: List<String>,
    val type: Type
) : d_2()
