/*
 * Records one analytics event: it reads the Android id and the user id, builds a
 * GarbebexAnalyticEvent and dispatches on its sync type. Events are built as BULK, so they are
 * copied into an EntityAnalyticsEvent and inserted into the local analytics database, whose count
 * SubscribeEventsCountLambda watches to schedule sending.
 */
package io.garbebex.analytics.service

import analytics2.GarbebexAnalyticEvent
import app.analytics2.EntityAnalyticsEvent
import android.provider.Settings
import io.garbebex.database.enums.EventSyncType
import java.util.UUID

class TrackEventLambda(
    private val service: GarbebexAnalyticsService,
    private val eventName: String,
    private val properties: Map<String, Any>
) {
  private suspend fun track() {
    val repository = service.analyticsRepository
    // The device id is the Android ANDROID_ID, a user id equal to the fixed string below becomes
    // empty, and each event gets fresh random eventId and userSessionId values.
    val userRepository = service.userProfileRepository

    // get android id
    val deviceId =
        Settings.Secure.getString(service.application.contentResolver, Settings.Secure.ANDROID_ID)
    // get user id
    val userId =
        if (userRepository.getUserId() == "123456789012345678901234") "" else userRepository.getUserId()

    // build analytic events
    val event =
        GarbebexAnalyticEvent(
            eventId = UUID.randomUUID(),
            userId = userId,
            clientId = service.tracker.sessionId,
            eventName = eventName,
            userSessionId = UUID.randomUUID().toString(),
            params = properties,
            deviceId = deviceId,
            createdAt = System.currentTimeMillis(),
            syncType = EventSyncType.BULK)
    // Any sync type other than the three handled ones throws IllegalArgumentException carrying the
    // type name.
    when (event.syncType) {
      EventSyncType.NETWORK -> repository.sendEvent(event)
      // save to offline database
      EventSyncType.BULK -> {
        // Each entity field is taken from the event, with params copied by toMap.
        val entityEvent =
            EntityAnalyticsEvent(
                id = event.eventId,
                time = event.createdAt,
                name = event.eventName,
                params = event.params.toMap(),
                deviceId = event.deviceId,
                userId = event.userId,
                userSessionId = event.userSessionId,
                syncType = event.syncType,
                priority = event.priority,
                syncState = event.syncState,
                platform = event.platform,
                clientId = event.clientId,
                appVersionCode = event.appVersionCode,
                appVersion = event.appVersion)
        repository.localDataSource.databaseProvider.getDatabase().analyticsDao().insert(entityEvent)
      }
      EventSyncType.NETWORK_AND_LOCAL -> {
        repository.sendEvent(event)
      }
      else -> throw IllegalArgumentException(event.syncType.name)
    }
  }

  suspend operator fun invoke() = track()
}
