/*
 * Holds the profile screen's state for subclasses: a loaded profile is spread across many LiveData
 * holders, and block, unblock, follow and call or chat invite actions update them.
 * bindProfileResult is the main path: a suspend loader returns a UseCaseResult, and for profile
 * content the view model publishes the user, the details, the tabs, the follow state, whether the
 * viewer is on their own profile, a list of detail blocks and a profile action. Block, unblock and
 * follow work on a copy of the current profileLiveData value and pass it through
 * updateFollowState. Their failures become toast text on eventLiveData. loadProfileById cancels
 * the previous profileJob, so a newer load replaces an older one.
 */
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
import app.store.holder.LanguageItem
import analytics.AnalyticsTracker
import androidx.lifecycle.K_2 as MutableLiveData
import app.common.viewmodel.EventLiveData
import livedata.SingleLiveEvent
import gallery.GalleryItemList
import app.state2.BadgeState
import io.garbebex.app.domain.usecase.ProfileGiftUseCase
import io.garbebex.app.domain.usecase.SwitchUserFollowStateUseCase
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.manager.CallController
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.ProfileType
import io.profile.domain.entity.profile.UserV2ProfileBundle
import io.profile.domain.usecase.ComplexUserProfileUseCase
import kotlinx.coroutines.Job
import app.permission.PermissionRequester
import profileitems.ProfileItemsBuilder
import profile2.EmptyResult
import profile2.ProfileContent
import profileresult.SuccessResult
import profile2.UseCaseResult
import profilestate.ActionNoCall
import profilestate.ActionSelf
import callinfo.CallInformationHolder
import callinfo.ErrorState
import callinfo.BlockedState
import callinfo.FollowedState
import callinfo.UnfollowedState
import callinfo.NoneState
import profilestate.InitialAction
import profilestate.InitialState
import callinfo.LoadingState
import profilestate.ProfileAction
import callinfo.SuccessState
import app.review3.ReviewItem
import app.teldetra.list.CountItem
import app.teldetra.list.EmptyItem
import app.teldetra.list.LoadingItem

abstract class AbstractProfileViewModel constructor(
    val getProfileUseCase: SwitchUserFollowStateUseCase,
    val profileRepository: AnalyticsTracker,
    val userRepository: UserSessionStore,
    val profileUseCase: ComplexUserProfileUseCase,
    val sessionManager: PermissionRequester,
    val liveRoomManager: CallController,
    val networkMonitor: ConnectionListenerImp,
    val appUseCases: ProfileGiftUseCase,
    application: Application
) : AppViewModel(application) {

    /**
     * Holds the latest load from loadProfileById so that the next load can cancel it.
     */
    var profileJob: Job? = null

    val profileLiveData = MutableLiveData<UserProfile>()

    val profileDetailsLiveData = MutableLiveData<UserV2ProfileBundle>()

    val tabsLiveData = MutableLiveData<Any>()

    val screenStateLiveData = MutableLiveData<Any>(InitialState)

    val followStateLiveData = MutableLiveData<Any>(NoneState)

    val actionLiveData = MutableLiveData<Any>(InitialAction)

    val loadingLiveData = MutableLiveData<Boolean>()

    val liveRoomFlow = liveRoomManager.eventFlow

    val profileItemsBuilder = ProfileItemsBuilder()

    val isFollowableLiveData = MutableLiveData<Boolean>()

    /**
     * Takes precedence over the loaded profile's userId in isOwnProfile; it starts non-null, so
     * the fallback to profileLiveData applies only after something sets it to null.
     */
    var profileId: String? = ""

    val isSelfLiveData = MutableLiveData<Boolean>(false)

    val isMeLiveData = MutableLiveData<Boolean>(false)

    val navigationEvents = appUseCases.giftHistory

    /** The toast strings, which the VM posts through AppViewModel's eventLiveData. */
    val messageEvents get() = eventLiveData

    /**
     * Posted by switchUserFollowState after a follow when the notification permission is missing
     * on Android 13 and above.
     */
    val notificationTriggerEvents = EventLiveData<NotificationPermissionsTrigger>()


    /**
     * Blocked wins over followed, so a profile that is both blocked and followed shows
     * BlockedState.
     */
    fun updateFollowState(profile: UserProfile) {
        val meta = profile.meta
        followStateLiveData.k(
            if (meta.isBlocked) BlockedState
            else if (meta.isFollowed) FollowedState
            else UnfollowedState
        )
    }


    val headerViewState: BadgeState

    /**
     * Both header flags come from getProfileTypeState().level: the header is muted when that level
     * is false and home is visible when it is true; the balance reload is started as soon as the
     * view model is created.
     */
    init {
        val isLoggedIn = userRepository.getProfileTypeState().level
        headerViewState = BadgeState(
            isMuted = !userRepository.getProfileTypeState().level,
            homeVisible = isLoggedIn
        )
        liveRoomManager.reloadBalance()
    }

    /**
     * Runs the given loader, then publishes its result. For ProfileContent both user and
     * profileInfo must be non-null, or the !! throws. The three type checks are separate ifs, so
     * any other result kind leaves loadingLiveData as it was set at the start.
     */
    suspend fun bindProfileResult(
        profile: suspend () -> UseCaseResult
    ) {
        loadingLiveData.k(true)
        val useCaseResult: UseCaseResult = profile()
        if (useCaseResult is ProfileContent) {
            val user: UserProfile = useCaseResult.user!!
            val profileInfo: UserV2ProfileBundle = useCaseResult.profileInfo!!
            tabsLiveData.i(useCaseResult.profileRooms)
            profileLiveData.i(user)
            profileDetailsLiveData.i(profileInfo)
            screenStateLiveData.i(LoadingState)
            loadingLiveData.i(false)
            val userid: String = user.userId
            // Followable and self are complements: on your own profile isFollowable is false and
            // isSelf and isMe are true.
            isFollowableLiveData.k(userRepository.getUserId() != userid)
            val isMe = userRepository.getUserId() == userid
            isSelfLiveData.k(isMe)
            isMeLiveData.k(isMe)
            updateFollowState(profile = user)

            val userBio = user.bio

            // Only on the viewer's own profile: header notifications are enabled and the avatar
            // path is stored in the session store.
            if (userRepository.getUserId() == userid) {
                headerViewState.notificationsEnabled.k(true)
                userRepository.setProfilePicture(userBio.avatarPath)
            }

            val reviews = useCaseResult.reviews

            val detailBlocks = ArrayList<Any>()

            // The About block is added only when the bio or language list is non-empty, or the
            // years of experience are non-zero. Languages are joined with ", ", so ["Hindi", "English"]
            // becomes "Hindi, English".
            profileInfo.data.details.let { info ->
                val languages = info.languages.joinToString()
                val gender = info.yearsOfExperience
                val bio = userBio.bio
                if (bio.length > 0 || languages.length > 0 || gender != 0) {
                    detailBlocks.add(LoadingItem(R.string.profile_text_about))
                    detailBlocks.add(
                        LanguageItem(bio, gender, languages)
                    )
                }

            }

            // The photos block shows at most the first three non-null items; the emptiness check
            // runs before filterNotNull, so a gallery holding only nulls still adds the header
            // with an empty list.
            useCaseResult.gallery.let { items ->
                if (items.isNotEmpty()) {
                    detailBlocks.add(EmptyItem(R.string.profile_text_photos))
                    detailBlocks.add(GalleryItemList(items.filterNotNull().take(3)))
                }
            }

            detailBlocks.addAll(ArrayList<Any>())

            // Rating and reviews are appended only for creators with a non-empty rating string and
            // at least one review; other profile types get no rating block.
            when (val profileType = profileInfo.profileType) {
                is ProfileType.Creator -> {
                    val rating = profileType.averageRating
                    if (rating.length > 0 && reviews.isNotEmpty()) {
                        detailBlocks.add(CountItem(rating))
                        detailBlocks.addAll(reviews.filterNotNull())
                    }
                }
                else -> {}
            }

            // The resulting order is About, then Photos, then rating and reviews, and each part is
            // present only when its condition held.
            profileItemsBuilder.items.i(detailBlocks)
            // Own profile is checked before creator, so a creator viewing their own profile gets
            // ActionSelf rather than call information.
            val action: ProfileAction = when {
                (userRepository.getUserId() == userid) -> ActionSelf

                profileInfo.profileType is ProfileType.Creator -> CallInformationHolder(profileInfo.data.info.callInformation)

                else -> ActionNoCall
            }
            actionLiveData.k(action)
        }
        // Both results end loading; EmptyResult also shows a message and moves the screen to
        // ErrorState.
        if (useCaseResult is SuccessResult) {
            loadingLiveData.i(false)
            screenStateLiveData.i(SuccessState)
        }
        if (useCaseResult is EmptyResult) {
            loadingLiveData.i(false)
            showMessage(2132017194)
            screenStateLiveData.i(ErrorState())
        }
    }

    /**
     * Compares the session user id with profileId, and uses the loaded profile's id only when
     * profileId is null.
     */
    fun isOwnProfile(): Boolean = (userRepository.getUserId() == (profileId ?: profileLiveData.value?.userId))

    /**
     * Starts at false, and each follow attempt sets it back to false on both success and failure.
     */
    private val isBlockedLiveData: SingleLiveEvent<Boolean?> = SingleLiveEvent(false)
    val isBlockLiveData: SingleLiveEvent<Boolean?> get() = isBlockedLiveData

    /**
     * On success, marks the shown profile as blocked locally without reloading; if no profile is
     * loaded, nothing changes. A failure shows the ApiException message when there is one,
     * otherwise a generic string.
     */
    fun blockUser(userId: String) = viewModelScope.launch {
        val execute = (profileRepository as UserRepositoryImpl).blockUser(userId)

        execute.onSuccess {
            val currentProfile = profileLiveData.value ?: return@launch
            val updatedProfile = currentProfile.copy(
                meta = currentProfile.meta.copy(
                    isBlocked = true
                )
            )
            updateFollowState(updatedProfile)
            profileLiveData.value = updatedProfile

        }.onFailure { e ->
            val message: TextProvider = (e as? ApiException)?.message
                ?.let { TextProvider.Text(it) }
                ?: TextProvider.ResText(R.string.garbebex_something_went_wrong)
            eventLiveData.setEvent(message.resolveText(getApplication<Application>()).toString())
        }
    }

    /**
     * Counterpart of blockUser that clears isBlocked, so the follow state falls back to followed
     * or unfollowed by the profile's isFollowed flag.
     */
    fun unBlockUser(userId: String) = viewModelScope.launch {
        val execute = (profileRepository as UserRepositoryImpl).unblockUser(userId)

        execute.onSuccess {
            val currentProfile = profileLiveData.value ?: return@launch
            val updatedProfile = currentProfile.copy(
                meta = currentProfile.meta.copy(
                    isBlocked = false
                )
            )
            updateFollowState(updatedProfile)
            profileLiveData.value = updatedProfile
        }.onFailure { e ->
            val message: TextProvider = (e as? ApiException)?.message
                ?.let { TextProvider.Text(it) }
                ?: TextProvider.ResText(R.string.garbebex_something_went_wrong)
            eventLiveData.setEvent(message.resolveText(getApplication<Application>()).toString())
        }
    }

    /**
     * Cancels any earlier load before storing the new job, so results from a superseded profile id
     * are dropped once cancellation takes effect.
     */
    fun loadProfileById(userId: String) = viewModelScope.launch { bindProfileResult { profileUseCase.byId(userId) } }
        .also { profileJob?.cancel(); profileJob = it }

    /**
     * Builds a call feature from the profile with the PROFILE source and asks the call controller
     * to start a call with the CallOrAudio filter.
     */
    fun sendSelveRenInvite(userProfile: UserProfileV2) = viewModelScope.launch {
        val newFeature = CallFeatureFactory.fromUserProfile(
            profile = userProfile,
            source = CallFeature.Source.PROFILE
        )
        // The target profile travels inside newFeature; the filter is the default one.
        liveRoomManager.startFilteredCall(
            feature = newFeature,
            filterType = CallController.FilterType.CallOrAudio,
            source = "ASTRO_PROFILE"
        )
    }

    fun sendPrivateChatInvite(userProfile: UserProfileV2) = viewModelScope.launch {
        val newFeature = CallFeatureFactory.fromUserProfile(
            profile = userProfile,
            source = CallFeature.Source.PROFILE
        )
        // Chat counterpart of the call invite, with the same feature and source but no filter
        // type.
        liveRoomManager.startFilteredChat(
            feature = newFeature,
            source = "ASTRO_PROFILE"
        )
    }

    /**
     * Toggles follow on the server, then adjusts the cached profile instead of reloading. The new
     * state is the opposite of the passed profile's isFollowed, not of the cached profile's.
     */
    fun switchUserFollowState(profile: UserProfile) = viewModelScope.launch {
        getProfileUseCase.switchUserFollowState(profile.userId).onSuccess {
            val newFollowState = !profile.meta.isFollowed
            // Update profile locally
            profileLiveData.value?.let { current ->
                if (current.userId == profile.userId) {
                    // Update main profile
                    val newFollowersCount = if (newFollowState)
                        // Example: following a profile with 10 followers gives 11; unfollowing at
                        // 0 stays at 0 because of coerceAtLeast.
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
                        // postValue applies later, so updateFollowState is given the copy directly
                        // rather than reading profileLiveData.
                        updateFollowState(updated)
                    }
                } else if (isOwnProfile()) {
                    // Update my own profile (following count)
                    val newFollowingCount = if (newFollowState)
                        // When the shown profile is the viewer's own, its followingCount changes
                        // by one instead, and it also never drops below zero.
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

                // Read right after postValue, so this may still be the profile from before the
                // follow; only its userId and username are used.
                val target = profileLiveData.value
                // Prompts only for the profile being shown and only on Android 13 (TIRAMISU) or
                // newer, where the notification permission is requested at runtime.
                if (target != null && target.userId == profile.userId && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!sessionManager.hasPermissions(PermissionKind.NOTIFICATIONS)) {
                        notificationTriggerEvents.postEvent(
                            NotificationPermissionsTrigger.UserFollowed(
                                target.bio2.username()
                            )
                        )
                    }
                }
            }
            isBlockedLiveData.value = false
        }.onFailure { e ->
            val message: TextProvider = (e as? ApiException)?.message
                ?.let { TextProvider.Text(it) }
                ?: TextProvider.ResText(R.string.garbebex_something_went_wrong)
            isBlockedLiveData.value = false
            val value = message.resolveText(getApplication<Application>()).toString()
            eventLiveData.setEvent(value)
        }
    }
}
