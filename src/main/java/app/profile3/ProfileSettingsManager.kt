/*
 * Holds the signed-in user's profile in memory and publishes each new copy through a StateFlow,
 * which also feeds the profile type updates. setProfile copies the profile type, name, gender and
 * a video-or-chat flag into the session store and preferences before the in-memory copy changes.
 * reload fetches the profile from UserRepository and passes it through setProfile.
 * setCallTypeEnabled rebuilds only the in-memory profile and the flow value, leaving the store and
 * preferences as they were.
 */
package app.profile3

import io.garbebex.network.entity.profile.v2.RoomType
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.UserProfileV2
import io.garbebex.home.ui.root.ReplayRoomsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import io.profile.api.domain.entity.UserGender
import preferences.PreferenceHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.UserRepository

class ProfileSettingsManager(
    val repository: UserSessionStore,
    val preferences: PreferenceHolder,
) : KoinComponent, ReplayRoomsRepository {
    // Resolved on the first reload only: the profile service's HTTP client reaches this manager
    // through the logout on 401, so a constructor parameter would make a cycle.
    private val userRepository: UserRepository by inject()
    var currentProfile: UserProfileV2? = null
    /**
     * Starts as null, so collectors see null until the first setProfile.
     */
    val profileFlow = MutableStateFlow(currentProfile)

    /** A change of the kept profile's type (the first type known is no change): the home screen fetches the profile again. */
    override val profileTypeState: Flow<ReplayRoomsRepository.ProfileTypeUpdate> = profileFlow
        .mapNotNull { it?.info?.callInformation?.profileTypeState }
        .distinctUntilChanged()
        .drop(1)
        .map { ReplayRoomsRepository.ProfileTypeUpdate(ReplayRoomsRepository.ProfileTypeState.ProfileTypeChanges) }

    /**
     * Gives false while no profile is kept.
     */
    fun hasProfileType(): Boolean =
        currentProfile?.info?.callInformation?.profileTypeState?.isTeldetra() == true

    fun setProfile(profile: UserProfileV2) {
        repository.saveProfileType(profile.info.callInformation.profileTypeState.name)
        repository.setUserName(profile.bio.name)
        repository.saveUserGender(UserGender.genderMapper.toInt(profile.bio.gender).toString())
        // True when at least one enabled call is Video or Chat; an empty list, or one with only
        // Audio calls, gives false.
        preferences.shouldReceiveVideoOrChatCall = profile.info.callInformation.calls
            .any { it.isEnabled && it.type != CallInformation.Type.Audio }
        currentProfile = profile
        profileFlow.value = profile
    }

    /** Fetches the signed-in user's profile again and keeps it; a failure keeps the old one. */
    suspend fun reload() {
        userRepository.getSelfProfile().onSuccess { setProfile(it) }
    }

    fun setCallTypeEnabled(
        enabled: Boolean,
        type: RoomType
    ) {
        // Room types other than these three leave the profile as it is.
        val callType = when (type) {
            RoomType.PC -> CallInformation.Type.Video
            RoomType.PC_AUDIO -> CallInformation.Type.Audio
            RoomType.Chat -> CallInformation.Type.Chat
            else -> return
        }
        currentProfile?.let { profile ->
            val updatedCalls = profile.info.callInformation.calls.map { existing ->
                existing.takeIf { it.type != callType } ?: with(existing) {
                    CallInformation.Call(enabled, callType, status, isFreeCall, price, earning)
                }
            }
            val callInfo = with(profile.info.callInformation) {
                CallInformation(profileTypeState, isFree, isStreamerMarkedByAdmin, updatedCalls)
            }
            val info = profile.info.copy(callInformation = callInfo)
            val updatedProfile = profile.copy(info = info)
            currentProfile = updatedProfile
            // The profile type is copied unchanged, so this emission does not produce a
            // ProfileTypeUpdate.
            profileFlow.value = updatedProfile
        }
    }
}
