/*
 * Converts an analytics event model into the network-layer event entity by copying each field
 * across.
 */
package app.analytics

import analytics2.AnalyticEventModel
import io.garbebex.network.entity.events.ApiAnalyticEvent

object AnalyticEventMapper {
    /**
     * Two fields are renamed on the way: eventName becomes name and params becomes data.
     */
    fun toAnalyticEvent(model: AnalyticEventModel): ApiAnalyticEvent = ApiAnalyticEvent(
        userId = model.userId,
        userSessionId = model.userSessionId,
        name = model.eventName,
        clientId = model.clientId,
        createdAt = model.createdAt,
        deviceId = model.deviceId,
        platform = model.platform,
        appVersion = model.appVersion,
        appVersionCode = model.appVersionCode,
        data = model.params,
    )
}
