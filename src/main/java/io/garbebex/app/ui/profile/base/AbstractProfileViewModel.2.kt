package io.garbebex.app.ui.profile.base

import app.store.holder.LanguageItem
import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData
import gallery.GalleryItemList
import app.state2.BadgeState
import io.garbebex.app.R
import io.garbebex.app.domain.usecase.ProfileGiftUseCase
import io.garbebex.app.domain.usecase.SwitchUserFollowStateUseCase
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.manager.CallController
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.ProfileType
import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.UserV2ProfileBundle
import io.profile.domain.usecase.ComplexUserProfileUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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
import profilestate.FollowBlocked
import profilestate.FollowFollowing
import profilestate.FollowNone
import profilestate.FollowUnknown
import profilestate.InitialAction
import profilestate.InitialState
import callinfo.LoadingState
import profilestate.ProfileAction
import callinfo.SuccessState
import app.review3.ReviewItem
import app.teldetra.list.CountItem
import app.teldetra.list.EmptyItem
import app.teldetra.list.LoadingItem

/**
 * Base for profile screens. It turns a profile use-case result into the LiveData the screen
 * observes: profile, details, tabs, list items, follow state and call action.
 */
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
     * Holds the load started by loadProfileById, so that a newer load can cancel the one still
     * running.
     */
    var profileJob: Job? = null

    val profileLiveData = MutableLiveData<UserProfile>()

    val profileDetailsLiveData = MutableLiveData<UserV2ProfileBundle>()

    val tabsLiveData = MutableLiveData<Any>()

    val screenStateLiveData = MutableLiveData<Any>(InitialState)

    val followStateLiveData = MutableLiveData<Any>(FollowUnknown)

    val actionLiveData = MutableLiveData<Any>(InitialAction)

    val loadingLiveData = MutableLiveData<Boolean>()

    val liveRoomFlow = liveRoomManager.eventFlow

    val profileItemsBuilder = ProfileItemsBuilder()

    val isFollowableLiveData = MutableLiveData<Boolean>()

    /**
     * Starts as an empty string, not null. The ?: fallback in isOwnProfile only applies after this
     * is set to null.
     */
    var profileId: String? = ""

    val isSelfLiveData = MutableLiveData<Boolean>(false)

    val isMeLiveData = MutableLiveData<Boolean>(false)

    val isBlockedLiveData = MutableLiveData<Boolean>(false)

    val navigationEvents = appUseCases.giftHistory

    val messageEvents = EventLiveData<String>()


    fun updateFollowState(profile: UserProfile) {
        val meta = profile.meta
        followStateLiveData.k(
            if (meta.isBlocked) FollowBlocked
            else if (meta.isFollowed) FollowFollowing
            else FollowNone
        )
    }


    val headerViewState: BadgeState

    /**
     * Both header flags come from the same session level, and isMuted is always its negation.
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
     * Loading is set before the suspending call. The ProfileContent, SuccessResult and EmptyResult
     * branches each clear it; any other result type leaves it set.
     */
    suspend fun bindProfileResult(
        profile: suspend () -> UseCaseResult
    ) {
        loadingLiveData.k(true)
        val useCaseResult: UseCaseResult = profile()
        if (useCaseResult is ProfileContent) {
            val user: UserProfile = useCaseResult.user
            val profileInfo: UserV2ProfileBundle = useCaseResult.profileInfo
            tabsLiveData.i(useCaseResult.profileRooms)
            profileLiveData.i(user)
            profileDetailsLiveData.i(profileInfo)
            screenStateLiveData.i(LoadingState)
            loadingLiveData.i(false)
            val userid: String = user.userId
            // Follow is offered only when the loaded user differs from the session user.
            isFollowableLiveData.k(userRepository.getUserId() != userid)
            val isMe = userRepository.getUserId() == userid
            isSelfLiveData.k(isMe)
            isMeLiveData.k(isMe)
            updateFollowState(profile = user)

            val userBio = user.bio

            // Only for the session user's own profile: turns on header notifications and stores
            // the avatar path.
            if (userRepository.getUserId() == userid) {
                headerViewState.notificationsEnabled.k(true)
                userRepository.setProfilePicture(userBio.avatarPath)
            }

            val reviews = useCaseResult.reviews

            val detailBlocks = ArrayList<Any>()

            // The About block is added only when the bio or language list is non-empty, or the
            // gender value is non-zero. Languages are joined with ", ", so ["Hindi", "English"]
            // becomes "Hindi, English".
            profileInfo.profile.details.let { info ->
                val languages = info.languageNames.joinToString()
                val gender = info.sexType
                val bio = userBio.text
                if (bio.length > 0 || languages.length > 0 || gender != 0) {
                    detailBlocks.add(LoadingItem(R.string.profile_text_about))
                    detailBlocks.add(
                        LanguageItem(bio, gender, languages)
                    )
                }

            }

            useCaseResult.gallery.let { items ->
                if (items.isNotEmpty()) {
                    detailBlocks.add(EmptyItem(R.string.profile_text_photos))
                    // At most the first three gallery items are shown.
                    detailBlocks.add(GalleryItemList(items.take(3)))
                }
            }

            detailBlocks.addAll(ArrayList<Any>())

            when (val profileType = profileInfo.profileType) {
                is ProfileType.Creator -> {
                    val rating = profileType.averageRating
                    // Creators get a rating block only with a non-empty rating and at least one
                    // review.
                    if (rating.length > 0 && reviews.isNotEmpty()) {
                        detailBlocks.add(CountItem(rating))
                        detailBlocks.addAll(reviews.map(::ReviewItem))
                    }
                }
                else -> {}
            }

            profileItemsBuilder.items.i(detailBlocks)
            // The own-profile check comes first, so a creator viewing themselves gets ActionSelf
            // rather than call info.
            val action: ProfileAction = when {
                (userRepository.getUserId() == userid) -> ActionSelf

                profileInfo.profileType is ProfileType.Creator -> CallInformationHolder(profileInfo.profile.callInfo.callInformation)

                else -> ActionNoCall
            }
            actionLiveData.k(action)
        }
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

    fun isOwnProfile(): Boolean = (userRepository.getUserId() == (profileId ?: profileLiveData.value?.userId))

    /**
     * Cancels any earlier load before starting this one.
     */
    fun loadProfileById(userId: String) {
        profileId = userId
        profileJob?.cancel()
        profileJob = viewModelScope.launch { bindProfileResult { profileUseCase.byId(userId) } }
    }
}
