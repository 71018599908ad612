package io.garbebex.home.data

import app.widget.mapper.HomeWidgetMapper
import io.garbebex.network.service.GarbebexNetworkService

class VideoFeedRepository(
    private val apiService: GarbebexNetworkService,
    private val mapper: HomeWidgetMapper
) {
    suspend fun getHomeWidget(
        countryCode: String?,
        locale: String?,
        deviceId: String?,
        vendorId: String?,
        authToken: String?,
        googleAdvertisingId: String?
    ): HomeWidgetResponse {
        // Every argument may be null and is passed to the service unchanged; the mapper turns the
        // raw reply into HomeWidgetResponse.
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
