/*
 * System payload: message text plus a system Type, both included in toString.
 */
package chat.paid

import com.bumptech.glide.d_2
import io.valtara.domain.entity.dm.message.VelveTraMessage.Data.System.Type

data class SystemMessage(
    val message: String,
    val type: Type
) : d_2() {
    override fun toString(): String = "System(message=$message, type=$type)"
}
