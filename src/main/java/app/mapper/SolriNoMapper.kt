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
    override fun convert(type: ApiRoomsFeed): SolriNoModel = mapSolriNo(type)

    fun mapSolriNo(from: ApiRoomsFeed): SolriNoModel {
        // Without profileData a blank placeholder is used below instead: UNKNOWN profile status,
        // Busy, no call entries and no eligibility.
        val profileData = from.profileData?.run {
            // A photo that passes the a_2.D check is kept as is. Any other non-empty photo is
            // prefixed with the environment base URL, and null or empty gives "".
            val image = when {
                photo != null && a_2.D(context, photo, false) -> photo
                !photo.isNullOrEmpty() -> concatStrings(context.environment.baseUrl, photo)
                else -> ""
            } ?: ""
            // Matches the enum name ignoring case, so "busy" and "BUSY" both match. A null or
            // unrecognised status falls back to Busy.
            val status = Status.values()
                .find { it.name.equals(this.status, ignoreCase = true) }
                ?: Status.Busy

            // -1 stands for no known balance, so eligibleForVCard stays false until the provider
            // holds a positive balance. Both flags also require isEligibleForFreeCall to be
            // exactly true.
            val balance = provider.balanceState.value?.balance ?: -1

            // A present profile is always a CREATOR with exactly three calls: Video, Audio, Chat.
            // Each call takes its own permission, state flag and price fields, none is marked
            // free, and the earning price never has converted rupees. A missing state flag is
            // parsed as "".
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
                    profileStatus = ProfileTypeState.CREATOR,
                    freeCallEnabled = isEligibleForFreeCall ?: false,
                    streamerMarkedByAdmin = permissions?.isMarkedAsStreamerByAdmin ?: false,
                    calls = arrayListOf(
                        Call(
                            isActive = permissions?.receiveSelveRen ?: false,
                            type = CallInformation.Type.Video,
                            callState = CallInformation.Status.parseCallStatus(selveRenFlag ?: ""),
                            isFreeCall = false,
                            audienceCoinPrice = Price(
                                raw = pricePerMinute ?: 0,
                                rupees = pricePerMinuteInInr ?: 0,
                                convertedRupees = pricePerMinuteInInrExtra
                            ),
                            profileCoinPrice = Price(
                                raw = earningsPerMinute ?: 0,
                                rupees = earningsPerMinuteInInr ?: 0,
                                convertedRupees = null
                            )
                        ),
                        Call(
                            isActive = permissions?.receiveAudioCall ?: false,
                            type = CallInformation.Type.Audio,
                            callState = CallInformation.Status.parseCallStatus(audioCallFlag ?: ""),
                            isFreeCall = false,
                            audienceCoinPrice = Price(
                                raw = pricePerMinuteAudio ?: 0,
                                rupees = pricePerMinuteAudioInInr ?: 0,
                                convertedRupees = pricePerMinuteAudioInInrExtra
                            ),
                            profileCoinPrice = Price(
                                raw = earningsPerMinuteAudio ?: 0,
                                rupees = earningsPerMinuteAudioInInr ?: 0,
                                convertedRupees = null
                            )
                        ),
                        Call(
                            isActive = permissions?.receiveVelveTra ?: false,
                            type = CallInformation.Type.Chat,
                            callState = CallInformation.Status.parseCallStatus(velveTraFlag ?: ""),
                            isFreeCall = false,
                            audienceCoinPrice = Price(
                                raw = pricePerMinuteChat ?: 0,
                                rupees = pricePerMinuteChatInInr ?: 0,
                                convertedRupees = pricePerMinuteChatInInrExtra
                            ),
                            profileCoinPrice = Price(
                                raw = earningsPerMinuteChat ?: 0,
                                rupees = earningsPerMinuteChatInInr ?: 0,
                                convertedRupees = null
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
                freeCallEnabled = false,
                profileStatus = ProfileTypeState.UNKNOWN,
                streamerMarkedByAdmin = false,
                calls = emptyList()
            ),
            specializations = emptyList(),
            creatorCategories = emptyList(),
            isVerified = false
        )

        // Absent timestamps and earnings become 0, absent strings "" and absent lists empty.
        return SolriNoModel(
            coordinates = from.coordinates ?: "",
            country = from.country ?: "",
            createdAt = from.createdAt ?: 0,
            languages = from.languages ?: emptyList(),
            subCategories = from.subCategories ?: emptyList(),
            mediaType = from.mediaType ?: "",
            profileData = profileData,
            roomStartTime = from.startRoomDate ?: 0,
            totalEarning = from.totalEarning ?: 0,
            battleId = from.battleId ?: "",
            userId = from.userId ?: "",
            gameType = from.gameType ?: "",
            gameStatus = from.gameStatus ?: ""
        )
    }
}
