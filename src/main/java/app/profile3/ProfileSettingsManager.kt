package app.profile3

import io.garbebex.network.entity.profile.v2.RoomType
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.UserProfileV2
import kotlinx.coroutines.flow.MutableStateFlow
import Wz.PreferenceHolder

class ProfileSettingsManager(
    val repository: UserSessionStore,
    val preferences: PreferenceHolder,
) {
    var currentProfile: UserProfileV2? = null
    val profileFlow = MutableStateFlow(currentProfile)

    fun hasProfileType(): Boolean =
        currentProfile?.info?.callInformation?.profileType?.isActive == true

    fun setProfile(profile: UserProfileV2) {
        repository.saveProfileType(profile.info.callInformation.profileType.name)
        repository.saveProfileName(profile.bio.name)
        repository.saveUserGender(profile.bio.gender.backendString)
        preferences.shouldReceiveVideoOrChatCall =
            profile.info.callInformation.receivesPrivateCalls
        currentProfile = profile
        profileFlow.value = profile
    }

    fun setCallTypeEnabled(
        enabled: Boolean,
        type: RoomType
    ) {
        val callType = when (type) {
            RoomType.VideoCall -> CallInformation.Type.Video
            RoomType.AudioCall -> CallInformation.Type.Audio
            RoomType.ChatCall -> CallInformation.Type.Chat
            else -> return
        }
        currentProfile?.let { profile ->
            val updatedCalls = profile.info.callInformation.calls.map { existing ->
                existing.takeIf { it.type != callType }
                    ?: existing.copy(enabled = enabled)
            }
            val callInfo = profile
                .info
                .callInformation
                .copy(calls = updatedCalls)
            val info = profile.info.copy(callInformation = callInfo)
            val updatedProfile = profile.copy(info = info)
            currentProfile = updatedProfile
            profileFlow.value = updatedProfile
        }
    }
}
