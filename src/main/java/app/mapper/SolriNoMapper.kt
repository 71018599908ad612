/*
 * Converts a rooms-feed entry into SolriNoModel in one pass. When the nested profile is present,
 * it becomes a ProfileData with a resolved photo, a parsed status, a balance-gated vCard and three
 * priced call types; otherwise a fixed placeholder ProfileData is used. Top-level feed fields are
 * defaulted on their own, so profileData in the result is never null. vCard visibility reads the
 * provider's current balance at mapping time, so the same entry can map differently as the balance
 * changes.
 */
package app.mapper

import app.valtara.mapping.SessionStore
import app.notifications.concatStrings
import app.upload.Converter
import com.google.android.recaptcha.internal.a_2
import environment.EnvironmentResolver
import io.garbebex.network.entity.rooms.ApiRoomsFeed
import room.feed.ProfileData.Status
import io.valtara.domain.provider.CallBalanceProvider
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.CallInformation.Call
import io.profile.domain.entity.profile.CallInformation.Price
import io.profile.domain.entity.profile.CallStatusParser
import io.profile.domain.entity.profile.ProfileTypeState
import room.feed.ProfileData
import room.feed.SolriNoModel
import room.feed.VCardState

/**
 * Maps a rooms-feed API entry into SolriNoModel, replacing almost every missing field with an
 * empty string, zero or empty list.
 */
class SolriNoMapper(
    private val context: EnvironmentResolver,
    sessionStore: SessionStore,
    private val provider: CallBalanceProvider
) : Converter<ApiRoomsFeed, SolriNoModel> {
    /**
     * convert only delegates, so it and mapSolriNo return the same result for the same input and
     * balance.
     */
    override fun convert(type: ApiRoomsFeed): SolriNoModel = mapSolriNo(type)

    fun mapSolriNo(from: ApiRoomsFeed): SolriNoModel {
        // Inside run the profile is the receiver, so bare names such as photo, country and userId
        // read profile fields rather than the feed's. A null profile skips the block and falls
        // through to the placeholder after the elvis.
        val profileData = from.profileData?.run {
            // This follows the same photo rule as CallMemberMapper. A photo accepted by a_2.D is
            // kept, any other non-empty photo is joined to baseUrl, and null or empty gives an
            // empty string.
            val image = when {
                photo != null && a_2.D(context, photo, false) -> photo
                !photo.isNullOrEmpty() -> concatStrings(context.environment.baseUrl, photo)
                else -> ""
            } ?: ""
            // this.status names the profile field, because the local being declared shares its
            // name. The enum name match ignores case, so "busy" or "BUSY" give Busy. A null or
            // unknown text also falls back to Busy.
            val status = Status.values()
                .find { it.name.equals(this.status, ignoreCase = true) }
                ?: Status.Busy

            // A null balance state or null vCards gives -1, which, like 0, fails the balance > 0
            // check below. For example, an eligible profile with 3 vCards gets a visible vCard,
            // while an eligible profile with 0 can only set it.
            val balance = provider.balanceState.value?.vCards ?: -1

            // A null isEligibleForFreeCall counts as false for both vCardState and isFree, and
            // null permissions disable every call. calls always holds video, audio and chat in
            // that order. Each call has isFreeCall false and a status parsed from its flag, using
            // an empty string when the flag is null. Each price passes its InrExtra part through,
            // possibly null, while each earning's InrExtra part is always null.
            ProfileData(
                country = country ?: "",
                level = level ?: 0,
                name = name ?: "",
                userName = userName ?: "",
                photo = image,
                rate = rate ?: "",
                rateInInr = rateInInr ?: "",
                rateInInrExtra = rateInInrExtra ?: "",
                tag = tag ?: "",
                totalSessions = totalSessions ?: 0,
                rating = rating ?: "",
                tierAvgRating = tierAvgRating ?: "",
                status = status,
                userId = this.userId ?: "",
                liveRoomUrl = liveRoomUrl ?: "",
                liveRoomId = liveRoomId ?: "",
                flag = flag ?: "",
                vCardState = VCardState(
                    canBeSet = isEligibleForFreeCall == true,
                    isVisible = isEligibleForFreeCall == true && balance > 0
                ),
                callInformation = CallInformation(
                    profileTypeState = ProfileTypeState.CREATOR,
                    isFree = isEligibleForFreeCall ?: false,
                    isStreamerMarkedByAdmin = permissions?.isMarkedAsStreamerByAdmin ?: false,
                    calls = arrayListOf(
                        Call(
                            isEnabled = permissions?.receiveSelveRen ?: false,
                            type = CallInformation.Type.Video,
                            status = CallStatusParser.parseCallStatus(selveRenFlag ?: ""),
                            isFreeCall = false,
                            price = Price(
                                amount = pricePerMinute ?: 0,
                                amountInInr = pricePerMinuteInInr ?: 0,
                                amountInInrExtra = pricePerMinuteInInrExtra
                            ),
                            earning = Price(
                                amount = earningsPerMinute ?: 0,
                                amountInInr = earningsPerMinuteInInr ?: 0,
                                amountInInrExtra = null
                            )
                        ),
                        Call(
                            isEnabled = permissions?.receiveAudioCall ?: false,
                            type = CallInformation.Type.Audio,
                            status = CallStatusParser.parseCallStatus(audioCallFlag ?: ""),
                            isFreeCall = false,
                            price = Price(
                                amount = pricePerMinuteAudio ?: 0,
                                amountInInr = pricePerMinuteAudioInInr ?: 0,
                                amountInInrExtra = pricePerMinuteAudioInInrExtra
                            ),
                            earning = Price(
                                amount = earningsPerMinuteAudio ?: 0,
                                amountInInr = earningsPerMinuteAudioInInr ?: 0,
                                amountInInrExtra = null
                            )
                        ),
                        Call(
                            isEnabled = permissions?.receiveVelveTra ?: false,
                            type = CallInformation.Type.Chat,
                            status = CallStatusParser.parseCallStatus(velveTraFlag ?: ""),
                            isFreeCall = false,
                            price = Price(
                                amount = pricePerMinuteChat ?: 0,
                                amountInInr = pricePerMinuteChatInInr ?: 0,
                                amountInInrExtra = pricePerMinuteChatInInrExtra
                            ),
                            earning = Price(
                                amount = earningsPerMinuteChat ?: 0,
                                amountInInr = earningsPerMinuteChatInInr ?: 0,
                                amountInInrExtra = null
                            )
                        )
                    )
                ),
                specializations = specializations ?: emptyList(),
                creatorCategories = creatorCategories?.map { SessionStore.toCreatorCategory(it) } ?: emptyList(),
                isVerified = isVerified ?: false
            )
        } ?: ProfileData(
            country = "",
            level = 0,
            name = "",
            userName = "",
            photo = "",
            rate = "",
            rateInInr = "",
            rateInInrExtra = "",
            tag = "",
            totalSessions = 0,
            rating = "",
            tierAvgRating = "",
            status = Status.Busy,
            userId = "",
            liveRoomUrl = "",
            liveRoomId = "",
            flag = "",
            vCardState = VCardState(
                canBeSet = false,
                isVisible = false
            ),
            callInformation = CallInformation(
                isFree = false,
                profileTypeState = ProfileTypeState.UNKNOWN,
                isStreamerMarkedByAdmin = false,
                calls = emptyList()
            ),
            specializations = emptyList(),
            creatorCategories = emptyList(),
            isVerified = false
        )

        // Top-level fields come from the feed entry itself, not from the profile: strings default
        // to an empty string, numbers to 0 and lists to empty. The placeholder above marks a
        // missing profile with ProfileTypeState.UNKNOWN and no calls, unlike the CREATOR state of
        // a mapped profile.
        return SolriNoModel(
            coordinates = from.coordinates ?: "",
            country = from.country ?: "",
            createdAt = from.createdAt ?: 0,
            languages = from.languages ?: emptyList(),
            subCategories = from.subCategories ?: emptyList(),
            mediaType = from.mediaType ?: "",
            profileData = profileData,
            startRoomDate = from.startRoomDate ?: 0,
            totalEarning = from.totalEarning ?: 0,
            battleId = from.battleId ?: "",
            userId = from.userId ?: "",
            gameType = from.gameType ?: "",
            gameStatus = from.gameStatus ?: ""
        )
    }
}
