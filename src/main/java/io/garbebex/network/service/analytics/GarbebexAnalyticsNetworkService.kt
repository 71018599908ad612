/*
 * Sends analytics events to the event API in three shapes (a single event, a batch and an init
 * event), each built as a key-value map from ApiAnalyticEvent fields. Every method takes the same
 * path: build the map, call the API, and accept only a successful response whose body carries an
 * allowed code, otherwise returning the error parsed from the response. Exceptions thrown inside
 * are caught and returned as a failure instead of propagating, so callers only inspect the Either.
 */
package io.garbebex.network.service.analytics

import app.network.errors.ApiErrorParser
import app.events.api.EventApi
import io.garbebex.network.entity.events.ApiAnalyticEvent
import io.garbebex.network.entity.events.ApiEventBatchResponse
import io.garbebex.network.response.Either

class GarbebexAnalyticsNetworkService(
    private val apiErrorParser: ApiErrorParser,
    private val eventApi: EventApi
) {

    /**
     * The map is typed Any, so every field placed here must be non-null, and the package name is
     * sent alongside the event.
     */
    suspend fun sendEvents(event: ApiAnalyticEvent, packageName: String): Either<Unit> {
        try {
            val data = hashMapOf<String, Any>(
                "device_id" to event.deviceId,
                "user_session_id" to event.userSessionId,
                "client_event_uuid" to event.clientId,
                "event_type" to event.name,
                "created_at" to event.createdAt,
                "data" to event.data,
                "platform" to event.platform,
                "versionCode" to event.appVersionCode,
                "packageName" to packageName,
            )

            // user_id is left out entirely when empty rather than sent as an empty string.
            if (event.userId.isNotEmpty()) {
                data["user_id"] = event.userId
            }

            val response = eventApi.sendEvent(data)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body.code == 200) {
                    return Either(Unit)
                }
            }
            return Either.failure(apiErrorParser.parseError(response))
        } catch (e: Throwable) {
            return Either.failure(e)
        }
    }

    /**
     * Unlike the single-event map, each batch entry is typed Any?, always includes user_id even
     * when it is empty, and carries no packageName.
     */
    suspend fun sendEventsBatch(events: ArrayList<ApiAnalyticEvent>): Either<List<String>> {
        try {
            val listEvent = events.map {
                hashMapOf<String, Any?>(
                    "user_id" to it.userId,
                    "user_session_id" to it.userSessionId,
                    "event_type" to it.name,
                    "client_event_uuid" to it.clientId,
                    "created_at" to it.createdAt,
                    "device_id" to it.deviceId,
                    "platform" to it.platform,
                    "data" to it.data,
                    "versionCode" to it.appVersionCode
                )
            }
            val response = eventApi.sendEventBatch(listEvent)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // A body code of 422 counts as success just like 200; the returned list comes from
                // body.body and defaults to empty when absent.
                if (body.code == 200 || body.code == 422) {
                    return Either(body.body ?: emptyList<String>())
                }
            }
            return Either.failure(apiErrorParser.parseError(response))
        } catch (e: Throwable) {
            return Either.failure(e)
        }
    }

    /**
     * The init payload carries appVersion but no user_session_id or data, unlike sendEvents.
     */
    suspend fun sendInitEvent(event: ApiAnalyticEvent, packageName: String): Either<Unit> {
        try {
            val data = hashMapOf<String, Any>(
                "platform" to event.platform,
                "event_type" to event.name,
                "device_id" to event.deviceId,
                "client_event_uuid" to event.clientId,
                "created_at" to event.createdAt,
                "appVersion" to event.appVersion,
                "versionCode" to event.appVersionCode,
                "packageName" to packageName
            )

            if (event.userId.isNotEmpty()) {
                data["user_id"] = event.userId
            }
            val response = eventApi.sendInit(data)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body.code == 200) {
                    return Either(Unit)
                }
            }

            return Either.failure(apiErrorParser.parseError(response))
        } catch (e: Throwable) {
            return Either.failure(e)
        }
    }
}
