package analytics2

import io.garbebex.database.entity.analytics.EntityEventSyncState
import io.garbebex.database.enums.EventSyncType
import io.garbebex.database.enums.GarbebexEventPriority
import java.util.UUID

/**
 * One tracked event, as TrackEventLambda builds it and the repository sends or stores it. The
 * fields its builder leaves out keep their defaults: no priority (the priority enum has no
 * constants), a new sync state, the Android platform, and no app version.
 */
data class GarbebexAnalyticEvent(
    val eventId: UUID,
    val userId: String,
    val clientId: String,
    val eventName: String,
    val userSessionId: String,
    val params: Map<String, Any>,
    val deviceId: String,
    val createdAt: Long,
    val syncType: EventSyncType,
    val priority: GarbebexEventPriority? = null,
    val syncState: EntityEventSyncState = EntityEventSyncState.NEW,
    val platform: String = "android",
    val appVersionCode: Int = 0,
    val appVersion: String = ""
)
