package io.garbebex.app.ui.profile.base

import android.app.Application
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.AppViewModel
import app.permission.PermissionKind
import io.garbebex.app.R
import io.garbebex.network.exception.ApiException
import io.common.resources.TextProvider
import io.common.resources.resolveText
import io.common.utils.permission.NotificationPermissionsTrigger
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallFeatureFactory
import io.profile.data.repository.UserRepositoryImpl
import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.UserProfileV2
import kotlinx.coroutines.launch

abstract class AbstractProfileViewModel : AppViewModel() {

    private val isBlockedLiveData: SingleLiveEvent<Boolean?> = SingleLiveEvent(false)
    val isBlockLiveData: SingleLiveEvent<Boolean?> get() = isBlockedLiveData

    fun blockUser(userId: String) = viewModelScope.launch {
        // This requires profileRepository to be a UserRepositoryImpl, and any other implementation
        // throws ClassCastException here.
        val execute = (profileRepository as UserRepositoryImpl).changeLastName.block(userId)

        execute.onSuccess {
            // With no profile loaded, the success result is dropped and no local state changes.
            val currentProfile = profileLiveData.value ?: return@launch
            val updatedProfile = currentProfile.copy(
                meta = currentProfile.meta.copy(
                    isBlocked = true
                )
            )
            // Follow state is refreshed from the updated copy before the LiveData emits it.
            updateFollowState(updatedProfile)
            profileLiveData.value = updatedProfile

        }.onFailure {
        }
    }

    fun unBlockUser(userId: String) = viewModelScope.launch {
        val execute = (profileRepository as UserRepositoryImpl).changeLastName.unblock(userId)

        execute.onSuccess {
            val currentProfile = profileLiveData.value ?: return@launch
            val updatedProfile = currentProfile.copy(
                meta = currentProfile.meta.copy(
                    isBlocked = false
                )
            )
            updateFollowState(updatedProfile)
            profileLiveData.value = updatedProfile
        }.onFailure {
        }
    }

    fun loadProfileById(userId: String) = viewModelScope.launch { bindProfileResult { profileUseCase.byId(userId) } }

    fun sendSelveRenInvite(userProfile: UserProfileV2) = viewModelScope.launch {
        val newFeature = CallFeatureFactory.fromUserProfile(
            userProfile = userProfile,
            source = CallFeature.Source.PROFILE
        )
        // The target profile travels inside newFeature, and the separate userProfile argument is
        // null.
        liveRoomManager.startFilteredCall(
            featureCall = newFeature,
            userProfile = null,
            callSource = "ASTRO_PROFILE"
        )
    }

    fun sendPrivateChatInvite(userProfile: UserProfileV2) = viewModelScope.launch {
        val newFeature = CallFeatureFactory.fromUserProfile(
            userProfile = userProfile,
            source = CallFeature.Source.PROFILE
        )
        liveRoomManager.startFilteredChat(
            featureCall = newFeature,
            callSource = "ASTRO_PROFILE"
        )
    }

    fun switchUserFollowState(profile: UserProfile) = viewModelScope.launch {
        followUseCase.toggleFollow(profile.userId).onSuccess {
            // The new state inverts the flag of the passed profile, not of the LiveData copy, so
            // callers must pass the profile as currently shown.
            val newFollowState = !profile.meta.isFollowed
            // Update profile locally
            profileLiveData.value?.let { current ->
                if (current.userId == profile.userId) {
                    // Update main profile
                    val newFollowersCount = if (newFollowState)
                        // The follower count moves by one and never drops below 0, e.g. 5 becomes
                        // 6 on follow and 0 stays 0 on unfollow.
                        current.meta.followersCount + 1
                    else
                        (current.meta.followersCount - 1).coerceAtLeast(0)

                    current.copy(
                        meta = current.meta.copy(
                            isFollowed = newFollowState,
                            followersCount = newFollowersCount
                        )
                    ).also { updated ->
                        // Update LiveData
                        profileLiveData.postValue(updated)
                        updateFollowState(updated)
                    }
                } else if (isOwnProfile()) {
                    // Update my own profile (following count)
                    val newFollowingCount = if (newFollowState)
                        current.meta.followingCount + 1
                    else
                        (current.meta.followingCount - 1).coerceAtLeast(0)

                    current.copy(
                        meta = current.meta.copy(
                            isFollowed = newFollowState,
                            followingCount = newFollowingCount
                        )
                    ).also { updated ->
                        profileLiveData.postValue(updated)
                    }
                } else null
            }

            // Ask for the notification permission after following this profile
            if (newFollowState) {

                // Only userId and username are read here. The follow update changes only meta, so
                // a postValue still pending above does not alter the outcome.
                val target = profileLiveData.value
                // The notifications runtime permission exists only from Android 13 (TIRAMISU), so
                // older versions skip the prompt. It also fires only when the followed user is the
                // one on screen.
                if (target != null && target.userId == profile.userId && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!sessionManager.isGranted(PermissionKind.NOTIFICATIONS)) {
                        messageEvents.postEvent(
                            NotificationPermissionsTrigger.UserFollowed(
                                target.bio2.username()
                            )
                        )
                    }
                }
            }
            // This is reset to false on success as well as on failure.
            isBlockedLiveData.value = false
        }.onFailure { e ->
            val message: TextProvider = (e as? ApiException)?.message
                ?.let { TextProvider.Text(it) }
                ?: TextProvider.ResText(R.string.garbebex_something_went_wrong)
            isBlockedLiveData.value = false
            // This is resolved with the Application context, so no Activity is needed.
            val value = message.resolveText(getApplication<Application>()).toString()
            eventLiveData.setEvent(value)
        }
    }
}
