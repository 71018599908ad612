/*
 * Holds one analytics event as an immutable value: when it happened, its name and parameters, the
 * user, device, session and app build it came from, and how far its syncing has got.
 */
package app.analytics2

import io.garbebex.database.entity.analytics.EntityEventSyncState
import io.garbebex.database.enums.GarbebexEventPriority
import io.garbebex.database.enums.EventSyncType
import java.util.UUID

data class EntityAnalyticsEvent(
    val id: UUID,
    val time: Long,
    val name: String,
    val params: Map<String, Any>,
    val deviceId: String,
    val userId: String,
    val userSessionId: String,
    val syncType: EventSyncType,
    val priority: GarbebexEventPriority?,
    val syncState: EntityEventSyncState,
    val platform: String,
    val clientId: String,
    val appVersionCode: Int,
    val appVersion: String
){
    companion object{
        /**
         * Returns a copy, so the given event is left unchanged, and every field except syncState
         * carries over as it is.
         */
        fun markSyncError(event: EntityAnalyticsEvent): EntityAnalyticsEvent{
            return event.copy(syncState = EntityEventSyncState.SYNC_ERROR)
        }
    }
}
