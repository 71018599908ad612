package io.garbebex.valtara.component.gift

import app.profile.attributes.DeviceParams
import app.profile.attributes.UserAttributesProvider
import io.garbebex.app.bridge.analytics.BalanceInfoCollectorImpl
import tracking.EventTracker

class GiftsAnalytic(
    private val paramsProvider: UserAttributesProvider,
    private val analyticsTracker: EventTracker,
    private val defaultParams: DeviceParams,
    private val sessionParams: BalanceInfoCollectorImpl
) {
    /** The event tracker, under the name the room view models call it by (session events). */
    val analytics: EventTracker get() = analyticsTracker

    /**
     * Map plus keeps the right-hand value on duplicate keys, so default params override session
     * params, those override user attributes, and all override the Teldetra Id and Source
     * entries.
     */
    private suspend fun getDefaultParams(source: String?, teldetraId: String?) =
        hashMapOf<String, Any?>("Teldetra Id" to teldetraId, "Source" to source) +
            paramsProvider.buildUserAttributes() +
            sessionParams.collect() +
            defaultParams.getParams()

    suspend fun trackOpen(teldetraId: String?, source: String?) {
        analyticsTracker.trackEvent(
            "Gifts_Popup_Opened",
            getDefaultParams(source, teldetraId)
        )
    }

    suspend fun trackSendGift(teldetraId: String?, itemName: String?, itemId: String?,
                              price: String?, source: String?) {
        analyticsTracker.trackEvent(
            "Gift_Sent",
            hashMapOf<String, Any?>("Price" to price, "Item Name" to itemName, "Item Id" to itemId) +
                getDefaultParams(source, teldetraId)
        )
    }
}
