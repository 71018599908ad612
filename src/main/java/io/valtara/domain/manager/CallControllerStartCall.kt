/*
 * Only sends a call-clicked analytics event. It maps the feature to a media type and takes the
 * payment value, trial eligibility and source from the inputs, and it starts no call itself.
 */
package io.valtara.domain.manager

import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallFeature.Feature
import io.valtara.domain.entity.room.RoomMediaType
import tracking.toAnalyticsValue

/**
 * For example, an Audio feature on a Direct call with userId "42" is tracked as Audio with
 * receiverId "42".
 */
suspend fun CallController.startCall(feature: Feature, callFeature: CallFeature, from: String) {
    // Video is reported as SelveRen; receiverId is empty for any non-Direct call type.
    analytics.trackCallClicked(
        roomMediaType = when (feature) {
            is Feature.Video -> RoomMediaType.SelveRen
            is Feature.Audio -> RoomMediaType.Audio
            is Feature.Chat -> RoomMediaType.Chat
        },
        receiverId = (callFeature.callType as? CallFeature.CallType.Direct)?.userId ?: "",
        freeOrPaid = feature.currency.toAnalyticsValue(),
        freeTrialEligible = callFeature.freeTrial.isEligible,
        from = from
    )
}
