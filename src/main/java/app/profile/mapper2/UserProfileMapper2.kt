package app.profile.mapper2

import app.component.ComponentHolder
import app.upload.Converter
import io.garbebex.network.entity.profile.v2.ApiUserProfileData
import io.garbebex.network.exception.InvalidResponseBodyException
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.ProfileTypeState
import io.profile.domain.entity.profile.UserProfileV2
import javax.inject.Inject

/**
 * Converts the v2 API profile into the domain profile. Missing optional fields become empty
 * strings, zero or false, so the result never carries those nulls.
 */
class UserProfileMapper2 @Inject constructor(
    profileStatusMapper: ProfileStatusMapper,
    private val resources: ComponentHolder
) : Converter<ApiUserProfileData, UserProfileV2> {

    fun buildDetails(data: ApiUserProfileData): UserProfileV2.Details {
        // Falls back to the first creator category's sub-categories when no specializations are set
        val specializations = data.specializations.orEmpty().ifEmpty {
            // An absent first category, or one with no sub-categories, leaves the list empty.
            data.creatorCategories?.firstOrNull()?.subCategories?.map { category ->
                category.name
            } ?: emptyList()
        }

        // Only a value of 1 or more counts. For example, yearsOfExperience 0 with totalExperience
        // 3 gives 3, and both null gives -1.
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
        // This is the totalRatings count, defaulting to 0, and it is passed on as ratingHours.
        val avgRating =  data.avgRating?.totalRatings ?: 0
        val totalSession = data.totalSessions ?: 0

        val tag = data.tag ?: ""

        return UserProfileV2.Details(
            yearsOfExperience = yearsOfExperience,
            preferredLanguages = languages,
            joinedDate = joinedDate,
            specializations = specializations,
            category = category,
            averageRating = averageRating,
            tierRating = tierRating,
            ratingHours = avgRating,
            totalSession = totalSession,
            tag = tag
        )
    }

    fun buildBio(data: ApiUserProfileData): UserProfileV2.Bio {

        val username = data.username ?: ""
        val name = data.name ?: ""
        val lastName = data.lastName ?: ""
        val gender = UserGender.mapper.parseGender(data.gender)
        val bio = data.bio ?: ""

        val profilePic = data.profilePic.orEmpty()
        // A thumbnail is only derived for a non-empty picture. A null or empty picture gives ""
        // for both the thumbnail and the URL.
        val profilePicThumbnail = if (profilePic.isNotEmpty()) {
            resources.component.environment.mediaUrl(profilePic, true)
        } else {
            ""
        }

        val profilePicUrl = data.profilePic ?: ""

        val country = data.country ?: ""
        val age = data.age ?: 0

        val birthPlace = data.birthPlace ?: ""
        val birthTime = data.birthTimestamp ?: ""
        val birthDate = data.birthDate ?: ""

        val phone = data.contact ?: ""

        return UserProfileV2.Bio(
            username = username,
            name = name,
            lastName = lastName,
            gender = gender,
            bio = bio,
            profilePicThumbnail = profilePicThumbnail,
            profilePicUrl = profilePicUrl,
            country = country,
            age = age,
            birthDate = birthDate,
            birthPlace = birthPlace,
            birthTime = birthTime,
            phone = phone
        )
    }

    fun buildInfo(data: ApiUserProfileData): UserProfileV2.Info {

        val status = ProfileStatusMapper.parseStatus(data.status)

        val callInfo = CallInformation(
            profileTypeState = ProfileTypeState.parseProfileType(data.profileType?.name.orEmpty()),
            freeCallEligibility = data.isEligibleForFreeCall ?: false,
            isStreamerMarkedByAdmin = data.permissions?.isMarkedAsStreamerByAdmin ?: false,
            calls = mutableListOf<CallInformation.Call>().apply {
                add(
                    CallInformation.Call(
                        allowed = data.permissions?.receiveSelveRen ?: false,
                        type = CallInformation.Type.Video,
                        status = CallInformation.Status.parser.parseCallStatus(data.selveRenFlag ?: ""),
                        price = CallInformation.Price(
                            perMinute = data.pricePerMinute ?: 0,
                            perMinuteInRs = data.pricePerMinuteInInr ?: 0,
                            perMinuteInRsExtra = data.pricePerMinuteInInrExtra
                        ),
                        earning = CallInformation.Price(
                            perMinute = data.earningsPerMinute ?: 0,
                            perMinuteInRs = data.earningsPerMinuteInInr ?: 0
                        ),
                        allowedStatus = data.feedPermissionVisibility?.receiveSelveRen ?: false
                    )
                )
                add(
                    CallInformation.Call(
                        allowed = data.permissions?.receiveAudioCall ?: false,
                        type = CallInformation.Type.Audio,
                        status = CallInformation.Status.parser.parseCallStatus(data.audioCallFlag ?: ""),
                        price = CallInformation.Price(
                            perMinute = data.pricePerMinuteAudio ?: 0,
                            perMinuteInRs = data.pricePerMinuteAudioInInr ?: 0,
                            perMinuteInRsExtra = data.pricePerMinuteAudioInInrExtra
                        ),
                        earning = CallInformation.Price(
                            perMinute = data.earningsPerMinuteAudio ?: 0,
                            perMinuteInRs = data.earningsPerMinuteAudioInInr ?: 0
                        ),
                        allowedStatus = data.feedPermissionVisibility?.receiveAudioCall ?: false
                    )
                )
                add(
                    CallInformation.Call(
                        allowed = data.permissions?.receiveVelveTra ?: false,
                        type = CallInformation.Type.Chat,
                        status = CallInformation.Status.parser.parseCallStatus(data.velveTraFlag ?: ""),
                        price = CallInformation.Price(
                            perMinute = data.pricePerMinuteChat ?: 0,
                            perMinuteInRs = data.pricePerMinuteChatInInr ?: 0,
                            perMinuteInRsExtra = data.pricePerMinuteChatInInrExtra
                        ),
                        earning = CallInformation.Price(
                            perMinute = data.earningsPerMinuteChat ?: 0,
                            perMinuteInRs = data.earningsPerMinuteChatInInr ?: 0
                        ),
                        allowedStatus = data.feedPermissionVisibility?.receiveVelveTra ?: false
                    )
                )
            }
        )

        val streamUrl = data.liveRoomUrl ?: ""
        val streamRoomId = data.liveRoomId ?: ""
        val level = data.creatorLevel ?: 0
        val isPandaProfile = data.isPandaProfile ?: false

        val blockDMData = data.settingsBlockDmRestrictions
        // With no restrictions object, the SettingsDmRestrictions defaults apply. With one
        // present, each missing flag becomes false instead.
        val blockDM = if (blockDMData == null) {
            UserProfileV2.SettingsDmRestrictions()
        } else {
            UserProfileV2.SettingsDmRestrictions(
                nobody = blockDMData.nobody ?: false,
                everyone = blockDMData.everyone ?: false,
                followingOne = blockDMData.followingOne ?: false,
                diamondGifters = blockDMData.diamondGifters ?: false
            )
        }

        val giftPrivacyToggle = data.giftsPrivacyToggle ?: false

        // Comparing with true makes a missing toggle object, or a missing field, read as false for
        // both states.
        val freeToggleStates =  UserProfileV2.FreeToggleStates(
            isAutomatic = data.freeSessionToggle?.isToggleAvailableForManualSwitching == true,
            isEnabled = data.freeSessionToggle?.isEnabled == true
        )
        val astroId = data.astroId ?: ""

        return UserProfileV2.Info(
            status = status,
            callInformation = callInfo,
            streamUrl = streamUrl,
            streamRoomId = streamRoomId,
            level = level,
            isPandaProfile = isPandaProfile,
            blockDMRestriction = blockDM,
            giftsPrivacyToggle = giftPrivacyToggle,
            freeToggleStates= freeToggleStates,
            astroId = astroId
        )
    }

    /**
     * Any failure while building the profile is rethrown as InvalidResponseBodyException wrapping
     * it, so callers only need to handle that one exception type.
     */
    override fun transform(from: ApiUserProfileData) = try {

        // goLive defaults to true when goliveaccess is missing, unlike the other missing flags,
        // which default to false.
        UserProfileV2(
            id = from.userId ?: "",
            bio = buildBio(from),
            state = UserProfileV2.State(
                isVerified = from.isVerified ?: false,
                isFeatured = from.isFeatured ?: false
            ),
            info = buildInfo(from),
            details = buildDetails(from),
            permissions = UserProfileV2.Permissions(
                goLive = from.goliveaccess ?: true
            )
        )

    } catch (throwable: Throwable) {
        throw InvalidResponseBodyException(throwable)
    }


}
