package io.valtara.domain.core.dm

import location.model.DeviceLocation
import tracker.AnalyticsTrackerImpl

/** Analytics of the paid DM room: its tracker and the location parameters added to its events. */
class VelveTraAnalytics(val tracker: AnalyticsTrackerImpl = AnalyticsTrackerImpl()) {

    fun locationParams(location: DeviceLocation): Map<String, Any?> = mapOf(
        "latitude" to location.latitude,
        "longitude" to location.longitude,
        "countryCode" to location.countryCode,
        "region" to location.region,
    )
}
