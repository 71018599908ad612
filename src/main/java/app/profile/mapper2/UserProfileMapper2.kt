/*
 * Converts a network profile payload into the domain UserProfileV2 by building its Bio, Info and
 * Details parts separately and assembling them in convert. Every nullable field is replaced with a
 * fixed default: an empty string, zero, false, -1 or an empty list. The builders only read the
 * payload, so they can run in any order. The injected ComponentHolder is used only to build the
 * avatar media URL. Any exception raised while building is rethrown from convert as
 * InvalidResponseBodyException.
 */
package app.profile.mapper2

import app.component.ComponentHolder
import app.upload.Converter
import io.garbebex.network.entity.profile.v2.ApiUserProfileData
import io.garbebex.network.exception.InvalidResponseBodyException
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.CallStatusParser
import io.profile.domain.entity.profile.ProfileTypeState
import io.profile.domain.entity.profile.UserProfileV2
import javax.inject.Inject

/**
 * Holds no mutable state, so one instance can map many payloads. The three builders are public and
 * can be called on their own, without going through convert.
 */
class UserProfileMapper2 @Inject constructor(
    profileStatusMapper: ProfileStatusMapper,
    private val resources: ComponentHolder
) : Converter<ApiUserProfileData, UserProfileV2> {

    fun buildDetails(data: ApiUserProfileData): UserProfileV2.Details {
        // Falls back to the first creator category's sub-categories when no specializations are set
        val specializations = data.specializations.orEmpty().ifEmpty {
            data.creatorCategories?.firstOrNull()?.subCategories?.map { category ->
                category?.name
            } ?: emptyList()
        }

        // A stated experience is kept only when it is at least 1. For example, yearsOfExperience 0
        // and totalExperience 5 give 5, and both missing give -1.
        val yearsOfExperience = if (data.yearsOfExperience != null && data.yearsOfExperience!! >= 1) {
            data.yearsOfExperience!!
        } else {
            data.totalExperience ?: -1 // -1 is not a valid years of experience
        }

        val languages = data.preferredLanguage ?: emptyList()
        val joinedDate = data.joiningDate ?: ""
        val category = data.creatorCategories?.firstOrNull()?.name ?: ""
        val averageRating = data.avgRating?.averageRating ?: ""
        val tierRating = data.tierAvgRating ?: ""
        // This is the rating count taken from avgRating, not an average; it is passed as
        // totalRating.
        val avgRating =  data.avgRating?.totalRatings ?: 0
        val totalSession = data.totalSessions ?: 0

        val tag = data.tag ?: ""

        // Null entries inside the language and specialization lists are dropped only at this
        // point.
        return UserProfileV2.Details(
            yearsOfExperience = yearsOfExperience,
            languages = languages.filterNotNull(),
            joiningDate = joinedDate,
            specializations = specializations.filterNotNull(),
            category = category,
            rating = averageRating,
            tierAvgRating = tierRating,
            totalRating = avgRating,
            totalSessions = totalSession,
            tag = tag
        )
    }

    fun buildBio(data: ApiUserProfileData): UserProfileV2.Bio {

        val username = data.username ?: ""
        val name = data.name ?: ""
        val lastName = data.lastName ?: ""
        // A missing or non-numeric gender string becomes -1 before it reaches fromInt.
        val gender = UserGender.genderMapper.fromInt(data.gender?.toIntOrNull() ?: -1)
        val bio = data.bio ?: ""

        val profilePic = data.profilePic.orEmpty()
        // The resolved media URL goes into the avatar, while the raw path from the payload is kept
        // separately as the avatar path. An absent or empty picture skips the environment lookup
        // entirely.
        val profilePicThumbnail = if (profilePic.isNotEmpty()) {
            resources.component.environment.mediaUrl(profilePic, true)
        } else {
            ""
        }

        val profilePicUrl = data.profilePic ?: ""

        val country = data.country ?: ""
        // A missing age maps to 0, which the result cannot tell apart from a real zero.
        val age = data.age ?: 0

        val birthPlace = data.birthPlace ?: ""
        val birthTime = data.birthTimestamp ?: ""
        val birthDate = data.birthDate ?: ""

        val phone = data.contact ?: ""

        return UserProfileV2.Bio(
            _nickname = username,
            _name = name,
            _lastName = lastName,
            _gender = gender,
            _bio = bio,
            _avatar = profilePicThumbnail,
            _avatarPath = profilePicUrl,
            _country = country,
            age = age,
            birthDate = birthDate,
            birthPlace = birthPlace,
            birthTime = birthTime,
            contact = phone
        )
    }

    fun buildInfo(data: ApiUserProfileData): UserProfileV2.Info {

        // The status is parsed through ProfileStatusMapper's type-level parseStatus, using the raw
        // payload status.
        val status = ProfileStatusMapper.parseStatus(data.status)

        val callInfo = CallInformation(
            profileTypeState = ProfileTypeState.parseProfileType(data.profileType?.name.orEmpty()),
            isFree = data.isEligibleForFreeCall ?: false,
            isStreamerMarkedByAdmin = data.permissions?.isMarkedAsStreamerByAdmin ?: false,
            calls = mutableListOf<CallInformation.Call>().apply {
                // Video entry, mapped from the selveRen permission and flag together with the
                // unsuffixed per-minute price and earning fields.
                add(
                    CallInformation.Call(
                        isEnabled = data.permissions?.receiveSelveRen ?: false,
                        type = CallInformation.Type.Video,
                        status = CallStatusParser.parseCallStatus(data.selveRenFlag ?: ""),
                        price = CallInformation.Price(
                            amount = data.pricePerMinute ?: 0,
                            amountInInr = data.pricePerMinuteInInr ?: 0,
                            amountInInrExtra = data.pricePerMinuteInInrExtra
                        ),
                        earning = CallInformation.Price(
                            amount = data.earningsPerMinute ?: 0,
                            amountInInr = data.earningsPerMinuteInInr ?: 0,
                            amountInInrExtra = null
                        ),
                        isFreeCall = data.feedPermissionVisibility?.receiveSelveRen ?: false
                    )
                )
                // Audio entry, mapped from the audio-call permission and flag together with the
                // Audio-suffixed price and earning fields.
                add(
                    CallInformation.Call(
                        isEnabled = data.permissions?.receiveAudioCall ?: false,
                        type = CallInformation.Type.Audio,
                        status = CallStatusParser.parseCallStatus(data.audioCallFlag ?: ""),
                        price = CallInformation.Price(
                            amount = data.pricePerMinuteAudio ?: 0,
                            amountInInr = data.pricePerMinuteAudioInInr ?: 0,
                            amountInInrExtra = data.pricePerMinuteAudioInInrExtra
                        ),
                        earning = CallInformation.Price(
                            amount = data.earningsPerMinuteAudio ?: 0,
                            amountInInr = data.earningsPerMinuteAudioInInr ?: 0,
                            amountInInrExtra = null
                        ),
                        isFreeCall = data.feedPermissionVisibility?.receiveAudioCall ?: false
                    )
                )
                // Chat entry, mapped from the velveTra permission and flag together with the
                // Chat-suffixed price and earning fields.
                add(
                    CallInformation.Call(
                        isEnabled = data.permissions?.receiveVelveTra ?: false,
                        type = CallInformation.Type.Chat,
                        status = CallStatusParser.parseCallStatus(data.velveTraFlag ?: ""),
                        price = CallInformation.Price(
                            amount = data.pricePerMinuteChat ?: 0,
                            amountInInr = data.pricePerMinuteChatInInr ?: 0,
                            amountInInrExtra = data.pricePerMinuteChatInInrExtra
                        ),
                        earning = CallInformation.Price(
                            amount = data.earningsPerMinuteChat ?: 0,
                            amountInInr = data.earningsPerMinuteChatInInr ?: 0,
                            amountInInrExtra = null
                        ),
                        isFreeCall = data.feedPermissionVisibility?.receiveVelveTra ?: false
                    )
                )
            }
        )

        val streamUrl = data.liveRoomUrl ?: ""
        val streamRoomId = data.liveRoomId ?: ""
        val level = data.creatorLevel ?: 0
        val isPandaProfile = data.isPandaProfile ?: false

        val blockDMData = data.settingsBlockDmRestrictions
        // A missing restrictions object uses the default constructor of SettingsDmRestrictions. A
        // present object with null members maps each null member to false.
        val blockDM = if (blockDMData == null) {
            UserProfileV2.SettingsDmRestrictions()
        } else {
            UserProfileV2.SettingsDmRestrictions(
                isNobody = blockDMData.nobody ?: false,
                isEveryone = blockDMData.everyone ?: false,
                isFollowingOne = blockDMData.followingOne ?: false,
                isDiamondGifters = blockDMData.diamondGifters ?: false
            )
        }

        val giftPrivacyToggle = data.giftsPrivacyToggle ?: false

        // The comparison with true turns a missing sessionToggle, or any null field inside it,
        // into false.
        val freeToggleStates =  UserProfileV2.FreeToggleStates(
            isEnable = data.sessionToggle?.isToggleAvailableForManualSwitching == true,
            isToggleChecked = data.sessionToggle?.isEnabled == true
        )
        val astroId = data.astroId ?: ""

        return UserProfileV2.Info(
            status = status,
            callInformation = callInfo,
            liveRoomUrl = streamUrl,
            liveRoomId = streamRoomId,
            level = level,
            isPandaProfile = isPandaProfile,
            settingsDmRestrictions = blockDM,
            giftsPrivacyToggle = giftPrivacyToggle,
            freeToggle = freeToggleStates,
            astroID = astroId
        )
    }

    /**
     * The expression body returns the built profile or throws. Bio, info and details are built in
     * that argument order.
     */
    override fun convert(from: ApiUserProfileData) = try {

        UserProfileV2(
            _id = from.userId ?: "",
            bio = buildBio(from),
            state = UserProfileV2.State(
                _isVerified = from.isVerified ?: false,
                _isFeatured = from.isFeatured ?: false
            ),
            info = buildInfo(from),
            details = buildDetails(from),
            permissions = UserProfileV2.Permissions(
                allowGoLive = from.goliveaccess ?: true
            )
        )

    } catch (throwable: Throwable) {
        // The original throwable is kept as the cause, so the failure point inside a builder can
        // still be traced.
        throw InvalidResponseBodyException(throwable)
    }


}
