/*
 * Builds analytics events for calls and chats and sends them through EventTracker. Each call or
 * chat track method picks its event name by whether the media type is Chat. It then sends the map
 * from getDefaultParams, which merges the call fields with user attributes, collected balance info
 * and device params. trackCallClicked stores the source, and the completed, connected and
 * initiated events reuse it, so those events carry a source only after a click was tracked.
 * trackAstroConnected sends only a session event name, and updateCallState is the only writer of
 * callType and isFreeCall.
 */
package io.valtara.domain.manager

import attributes.AttributeProvider
import app.profile.attributes.DeviceParams
import io.garbebex.app.bridge.analytics.BalanceInfoCollectorImpl
import io.valtara.domain.entity.room.RoomMediaType
import tracking.EventTracker

class CallAnalytics(
    private val commonParams: AttributeProvider,
    private val tracker: EventTracker,
    private val deviceParams: DeviceParams,
    private val bridgeAnalytics: BalanceInfoCollectorImpl
) {

    /**
     * Written only by trackCallClicked and read by the completed, connected and initiated events;
     * null until a click is tracked.
     */
    var source: String? = null

    /** The media type of the call in progress and whether it is free; updateCallState sets both. */
    var callType: RoomMediaType? = null

    var isFreeCall: Boolean = false

    fun updateCallState(mediaType: RoomMediaType, isFree: Boolean) {
        callType = mediaType
        isFreeCall = isFree
    }

    suspend fun getDefaultParams(
        type: RoomMediaType,
        teldetraId: String?,
        pricePerMinute: String?,
        isFree: Boolean,
        source: String?
    ): Map<String, Any?> {
        // The event stores "Yes" or "No" text, not a Boolean.
        val isFreeString = if (isFree) "Yes" else "No"
        val paramsMap =
            hashMapOf<String, Any?>(
                "Teldetra Id" to teldetraId,
                "Price Per Minute" to pricePerMinute,
                "Is Free" to isFreeString
            )
        // A null source adds no "Source" key at all, while null Teldetra Id or Price Per Minute
        // stay in the map as null values.
        source?.let {
            paramsMap["Source"] = it
        }
        // Chat gets no "Type" key; any other non-Audio type, such as SelveRen, is reported as
        // "Video".
        if (type != RoomMediaType.Chat) {
            paramsMap["Type"] =
                when (type) {
                    RoomMediaType.Audio -> "Audio"
                    else -> "Video"
                }
        }
        // On duplicate keys the right-hand map wins, so device params override balance info, which
        // overrides user attributes, which override the call fields.
        return paramsMap + commonParams.buildUserAttributes() + bridgeAnalytics.collect() + deviceParams.getParams()
    }

    suspend fun trackCallClicked(
        type: RoomMediaType,
        teldetraId: String?,
        pricePerMinute: String?,
        isFree: Boolean,
        source: String?
    ) {
        // Saved before tracking so the later events of the same call report the same source.
        this.source = source
        val triggeredEvent = if (type != RoomMediaType.Chat) "Call_Clicked" else "Chat_Clicked"
        tracker.trackEvent(
            triggeredEvent,
            getDefaultParams(type, teldetraId, pricePerMinute, isFree, source)
        )
    }

    suspend fun trackCallCompleted(
        type: RoomMediaType,
        teldetraId: String?,
        pricePerMinute: String?,
        isFree: Boolean,
        duration: Int
    ) {
        val triggeredEvent = if (type != RoomMediaType.Chat) "Call_Completed" else "Chat_Completed"
        // Duration is added last, so it overrides any "Duration" key the default params might
        // hold.
        tracker.trackEvent(
            triggeredEvent,
            getDefaultParams(type, teldetraId, pricePerMinute, isFree, source) +
                mapOf("Duration" to duration)
        )
    }

    suspend fun trackCallConnected(
        type: RoomMediaType,
        teldetraId: String?,
        pricePerMinute: String?,
        isFree: Boolean
    ) {
        val triggeredEvent = if (type != RoomMediaType.Chat) "Call_Connected" else "Chat_Connected"
        tracker.trackEvent(
            triggeredEvent,
            getDefaultParams(type, teldetraId, pricePerMinute, isFree, source)
        )
    }

    suspend fun trackCallInitiated(
        type: RoomMediaType,
        teldetraId: String?,
        pricePerMinute: String?,
        isFree: Boolean
    ) {
        val triggeredEvent = if (type != RoomMediaType.Chat) "Call_Initiated" else "Chat_Initiated"
        tracker.trackEvent(
            triggeredEvent,
            getDefaultParams(type, teldetraId, pricePerMinute, isFree, source)
        )
    }

    /**
     * Audio maps to the audio names, SelveRen and Video to the video names, and every other type,
     * Chat included, to the chat names.
     */
    fun trackAstroConnected(type: RoomMediaType, isFree: Boolean) {
        if (type == RoomMediaType.Audio) {
            tracker.trackSessionEvent(
                if (isFree) "Free Audio Call Connected Astro" else "Paid Audio Call Connected Astro"
            )
        }else if(type == RoomMediaType.SelveRen || type == RoomMediaType.Video){
            tracker.trackSessionEvent(if (isFree) "Free Video Call Connected Astro" else "Paid Video Call Connected Astro")
        }else{
            tracker.trackSessionEvent(if (isFree) "Free Chat Connected Astro" else "Paid Chat Connected Astro")
        }
    }
}
