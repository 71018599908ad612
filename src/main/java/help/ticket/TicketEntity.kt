@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package help.ticket

import help.ticket.TicketEntity.Status
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

@kotlinx.serialization.Serializable
data class TicketEntity(
    val id: String,
    val issueType: String,
    val date: Long,
    val status: Status,
    val unreadMessagesCount: Int = 0,
    val description: String = ""
) {
    /**
     * Status sits at index 3 to match its element index in TicketEntitySerializer. The null
     * entries stand for elements that use built-in serializers.
     */
    companion object {
        // element serializers by index; only status needs its own
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null,
            createSimpleEnumSerializer("io.garbebex.help.domain.entity.ticket.TicketEntity.Status", Status.values()),
            null, null
        )
    }

    /**
     * Where a help ticket stands; unknown server values map to Others.
     */
    enum class Status {
        Open,
        InProgress,
        Closed,
        Others
    }
}
