/*
 * Forwards each analytics call to every tracker registered through add. Device, user and event
 * maps are first merged with the session and device identifiers from commonParams, which is
 * rebuilt on every call so it picks up the current session. Trackers need to be added before
 * initialize, because initialize reaches only the trackers already in the list.
 */
package analytics3

import android.app.Application
import analytics2.PurchaseDetails
import analytics4.AnalyticsInitializer
import app.session2.SessionId
import io.auth.data.credentials.CredentialsProvider
import collection.ListenerList
import tracking.EventTracker

class AnalyticsManager(config: AnalyticsConfig, val credentialsStore: CredentialsProvider) : DependencyScope, EventTracker {

    val trackers = ListenerList<AnalyticsInitializer>(0)

    fun add(tracker: AnalyticsInitializer) {
        trackers.add(tracker)
    }

    override fun initialize(application: Application) {
        trackers.forEach {
            it.initialize(application)
        }
    }

    override fun addDeviceParams(deviceParamsHashMap: LinkedHashMap<String, Any>, purchaseDetails: PurchaseDetails?) {
        trackers.forEach {
            // Caller entries come after the common ones, so a caller key such as "Session Id"
            // replaces the shared value. Each tracker also gets its own new map.
            it.addDeviceParams(LinkedHashMap(commonParams() + deviceParamsHashMap), purchaseDetails)
        }
    }

    override fun addUserParams(userParamHashMap: LinkedHashMap<String, Any>, purchaseDetails: PurchaseDetails?) {
        trackers.forEach {
            it.addUserParams(LinkedHashMap(commonParams() + userParamHashMap), purchaseDetails)
        }
    }

    override fun trackEvent(event: String, params: Map<String, Any?>) {
        trackers.forEach {
            it.trackEvent(event, commonParams() + params)
        }
    }

    // Parameters added to everything sent to the trackers
    fun commonParams() = mapOf("Session Id" to SessionId.sessionId, "Device Id" to credentialsStore.androidId.orEmpty())

    override fun trackSessionEvent(event: String) {
        // Session events carry only the common identifiers and no extra parameters.
        trackers.forEach { it.trackEvent(event, commonParams()) }
    }
}
