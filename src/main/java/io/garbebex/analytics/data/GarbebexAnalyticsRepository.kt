/*
 * Sends analytics events to the network service and reconciles the locally stored events with what
 * the server reports back. Single events and the init event are mapped through AnalyticEventMapper
 * and sent directly, and any thrown error is wrapped into Either.failure instead of propagating.
 * syncEvents reads every stored event from the DAO and sends them as one batch. It then uses the
 * client IDs the server returns to decide which rows are deleted and which are rewritten. All
 * three methods are suspend functions and report their outcome only through Either.
 */
package io.garbebex.analytics.data

import analytics2.GarbebexAnalyticEvent
import app.analytics2.EntityAnalyticsEvent
import io.garbebex.network.entity.events.ApiAnalyticEvent
import io.garbebex.network.response.Either
import io.garbebex.network.service.analytics.GarbebexAnalyticsNetworkService
import app.logging.Logger2
import app.analytics.AnalyticEventMapper
import app.analytics.Placeholder
import storage.AnalyticsLocalStorage

class GarbebexAnalyticsRepository(
    private val analyticsService: GarbebexAnalyticsNetworkService,
    val localDataSource: AnalyticsLocalStorage,
    private val mapper: AnalyticEventMapper,
    private val adtPlaceholder: Placeholder,
    private val logger: Logger2,
) {
    suspend fun sendEvent(analyticEvent: GarbebexAnalyticEvent): Either<Unit> {
        return try {
            analyticsService.sendEvents(
                AnalyticEventMapper.toAnalyticEvent(analyticEvent),
                "app.example"
            )
        } catch (t: Throwable) {
            Either.failure(t)
        }
    }

    suspend fun sendInitEvent(analyticEvent: GarbebexAnalyticEvent): Either<Unit> {
        return try {
            // A blank deviceId or appVersion makes require throw IllegalArgumentException, which
            // the catch below turns into a failure before any request is made.
            require(analyticEvent.deviceId.isNotEmpty()) { "deviceId is required param" }
            require(analyticEvent.appVersion.isNotEmpty()) { "appVersion is required param" }
            analyticsService.sendInitEvent(
                AnalyticEventMapper.toAnalyticEvent(analyticEvent),
                "app.example"
            )
        } catch (t: Throwable) {
            Either.failure(t)
        }
    }

    suspend fun syncEvents(): Either<Unit> {
        return try {
            // Stored events, ordered by sync state and then by time
            val events = localDataSource.databaseProvider.getDatabase().analyticsDao().getAllEvents()
            // With nothing stored, success is returned without calling the server.
            if (events.isEmpty()) {
                return Either.success(Unit)
            }
            val analyticEvents =
                events.map {
                    ApiAnalyticEvent(
                        it.userId,
                        it.userSessionId,
                        it.name,
                        it.clientId,
                        it.time,
                        it.deviceId,
                        it.platform,
                        it.appVersion,
                        it.appVersionCode,
                        it.params,
                    )
                }

            val syncEvents = analyticsService.sendEventsBatch(ArrayList(analyticEvents))
            if (syncEvents.isFailure) {
                // A failed batch leaves the stored rows untouched, and a failure that carries no
                // exception gets a generic one.
                return Either.failure(
                    syncEvents.exceptionOrNull()
                        ?: Exception("sync events with server completed with unknown error"),
                )
            }
            val syncedClientIDs = syncEvents.getOrNull() ?: emptyList()
            // Example: stored events A, B and C with a reply of [B] delete A and C here and pass B
            // through markSyncError below; a null reply deletes all three.
            val unSyncedEvents = events.filter { !syncedClientIDs.contains(it.clientId) }
            localDataSource.databaseProvider.getDatabase().analyticsDao().deleteEvents(unSyncedEvents)

            val syncedEvents =
                events.filter { syncedClientIDs.contains(it.clientId) }
                    .map { EntityAnalyticsEvent.markSyncError(it) }

            localDataSource.databaseProvider.getDatabase().analyticsDao().updateEvents(syncedEvents)

            Either.success(Unit)
        } catch (e: Exception) {
            Either.failure(e)
        }
    }
}
