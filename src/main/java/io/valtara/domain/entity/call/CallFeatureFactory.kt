/*
 * Builds a CallFeature for a direct call from either a user profile or a member. It derives the
 * list of offered features and takes the analytics rate text from the first feature's formatted
 * price. Profile features come from the enabled call entries in their listed order. Member
 * features come from permission flags and per-minute prices, always in the order audio, video,
 * chat.
 */
package io.valtara.domain.entity.call

import formatting.format
import io.valtara.domain.entity.dm.VelveTraMember
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.UserProfileV2

object CallFeatureFactory {

    fun fromUserProfile(
        profile: UserProfileV2,
        source: CallFeature.Source
    ): CallFeature {
        val features = toFeatures(profile.info.callInformation)
        // With no enabled feature, firstOrNull gives null and the rate text becomes an empty
        // string.
        return CallFeature(
            type = CallFeature.CallType.Direct(
                userId = profile.userId,
                photo = profile.bio.avatar,
                name = profile.bio.name,
                isFree = profile.info.callInformation.isFree,
            ),
            analytic = CallFeature.Analytic(
                rateDiamondsPerMin = features.firstOrNull()?.price?.format().orEmpty(),
                source = source,
            ),
            features = features,
        )
    }

    fun fromVelveTraMember(
        member: VelveTraMember,
        source: CallFeature.Source
    ): CallFeature {
        val features = toFeatures(member)
        // isEligibleForFreeCall may be null, and only an explicit true marks the call free.
        return CallFeature(
            type = CallFeature.CallType.Direct(
                userId = member.userId,
                photo = member.photo,
                name = member.name,
                isFree = member.isEligibleForFreeCall == true
            ),
            analytic = CallFeature.Analytic(
                rateDiamondsPerMin = features.firstOrNull()?.price?.format().orEmpty(),
                source = source
            ),
            features = features
        )
    }

    fun toFeatures(information: CallInformation): ArrayList<CallFeature.Feature> {
        val arrayList = ArrayList<CallFeature.Feature>()

        information.calls.forEach { call ->
            val isFeatureEnabled = call.isEnabled || call.status == CallInformation.Status.On
            if (!isFeatureEnabled) return@forEach

            val feature: CallFeature.Feature? = call.price.run {
                when (call.type) {
                    CallInformation.Type.Audio -> CallFeature.Feature.Audio(amount)
                    CallInformation.Type.Video -> CallFeature.Feature.Video(amount)
                    CallInformation.Type.Chat -> CallFeature.Feature.Chat(amount)
                }
            }

            if (feature != null) {
                arrayList.add(feature)
            }
        }

        return arrayList
    }

    private fun toFeatures(member: VelveTraMember): ArrayList<CallFeature.Feature> {
        val arrayList = ArrayList<CallFeature.Feature>()

        // A member without permissions yields an empty list. A missing price falls back to -1 and
        // fails the non-negative check, while a price of 0 passes, so free features stay listed.
        member.permissions?.run {
            val audioFeatureTotalTextCount = member.pricePerMinuteAudio ?: -1
            if (receiveAudioCall && audioFeatureTotalTextCount.toFloat() >= 0f) {
                arrayList.add(CallFeature.Feature.Audio(audioFeatureTotalTextCount))
            }

            val videoFeatureTotalTextCount = member.pricePerMinute ?: -1
            // Video is gated by receiveSelveRen and priced from pricePerMinute; chat below uses
            // receiveVelveTra and pricePerMinuteChat.
            if (receiveSelveRen && videoFeatureTotalTextCount.toFloat() >= 0f) {
                arrayList.add(CallFeature.Feature.Video(videoFeatureTotalTextCount))
            }

            val chatFeatureTotalTextCount = member.pricePerMinuteChat ?: -1
            if (receiveVelveTra && chatFeatureTotalTextCount.toFloat() >= 0f) {
                arrayList.add(CallFeature.Feature.Chat(chatFeatureTotalTextCount))
            }
        }

        return arrayList
    }

}
