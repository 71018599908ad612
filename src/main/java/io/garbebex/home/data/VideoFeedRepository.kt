/*
 * Loads the home widget for one request by calling the network service and handing its reply to
 * the mapper; the class keeps no state between calls.
 */
package io.garbebex.home.data

import app.widget.HomeWidget
import app.widget.mapper.HomeWidgetMapper
import io.garbebex.network.service.GarbebexNetworkService

class VideoFeedRepository(
    private val apiService: GarbebexNetworkService,
    private val mapper: HomeWidgetMapper
) {
    /**
     * Suspends until the service returns; nothing here catches errors, so any exception from the
     * service or the mapper reaches the caller.
     */
    suspend fun getHomeWidget(
        countryCode: String,
        locale: String,
        deviceId: String,
        vendorId: String,
        authToken: String,
        googleAdvertisingId: String
    ): HomeWidget {
        // Every argument is passed to the service unchanged; the mapper turns the raw reply into
        // HomeWidget.
        return mapper.map(
            apiService.getHomeWidget(
                countryCode,
                locale,
                deviceId,
                vendorId,
                authToken,
                googleAdvertisingId,
            )
        )
    }
}
