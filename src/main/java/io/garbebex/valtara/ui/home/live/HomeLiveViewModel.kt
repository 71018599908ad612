/*
 * Drives the live video rooms home screen. The room service is bound once, at construction. Socket
 * connect and disconnect then reach the bound room engine, the go-live destination is chosen from
 * the profile state, and the creator flag is refreshed on resume. Both socket calls join the bind
 * job first, so calls made early still wait until binding has returned.
 */
package io.garbebex.valtara.ui.home.live

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.featureconfig.RemoteFeatureConfig
import feedcategory.FeedCategoryRules
import io.garbebex.app.bridge.ProfileStatusFetcherImpl
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.ui.home.BaseRoomHomeViewModel
import io.valtara.domain.entity.room.RoomMediaType
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.UserProfileType
import io.profile.domain.usecase.GetUserStatsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import homebase.LiveHomeAction
import app.profile3.ProfileSettingsManager
import profilestatus.ProfileStatusFetcher
import app.live.room.RoomEngine
import feed.provider.FeedCategoryCache
import feedprovider.FeedCategoryProviderFactory
import app.valtara.events.NoOpRoomSession
import app.common.viewmodel.EventLiveData

class HomeLiveViewModel(
    private val clevertap: RemoteFeatureConfig,
    private val roomService: RoomServiceBinder,
    private val roomsAuthManager: RoomsAuthStateManager,
    private val profileSettings: ProfileSettingsManager,
    private val profileStatus: ProfileStatusFetcher,
    val filterProviderFactory: FeedCategoryCache,
    application: Application,
    getUserStatsUseCase: GetUserStatsUseCase,
    userSessionStore: UserSessionStore,
    feedFilterProvider: FeedCategoryProviderFactory,
    feedCategoryRules: FeedCategoryRules,
) : BaseRoomHomeViewModel(
    getUserStatsUseCase,
    feedCategoryRules,
    feedFilterProvider,
    RoomMediaType.Video,
    userSessionStore,
    application,
    clevertap
) {

    /**
     * Holds the go-live destination that navigateByProfileState chooses, so it is delivered as an
     * event rather than as lasting state.
     */
    val navigationState = EventLiveData<LiveHomeAction>()

    /** The signed-in profile (its permissions decide the go-live button). */
    val profileProvider get() = profileSettings.profileFlow

    /** Whether someone is signed in (the toolbar's second flag). */
    val authProvider get() = roomsAuthManager

    /**
     * This job is launched as soon as the view model is constructed and kept in a field, so that
     * the socket calls can join it before they touch the room engine.
     */
    private val connectJob: Job? = viewModelScope.launch {
        roomService.bind(null)
    }

    fun connectSocket() {
        viewModelScope.launch {
            connectJob?.join()
            // Guests are let in only when this feature flag is on and nobody is signed in. In that
            // case, the media type is set only after the wait for a temporary token returns.
            if (clevertap.isEnabled(GarbebexFeature.AR_ALLOW_NON_LOGGED_IN_USER)
                && !roomsAuthManager.isLoggedIn()
            ) {
                // login with temp user id
                roomsAuthManager.waitForTempToken(this)
            }
            getRoomSocket().setAudioMediaType(RoomMediaType.Video)
        }
    }

    fun disconnectSocket() {
        viewModelScope.launch {
            connectJob?.join()
            // Like connect, this waits for binding to finish, but it skips the guest-token step.
            getRoomSocket().setMediaType(RoomMediaType.Video)
        }
    }

    /**
     * The profile state is refreshed through the concrete fetcher before the profile type is read,
     * so the check sees the latest fetched state.
     */
    private suspend fun isAllowedGoLive() :Boolean {
        (profileStatus as ProfileStatusFetcherImpl).updateProfileState()
        return profileSettings.hasProfileType()
    }

    fun navigateByProfileState() {
        viewModelScope.launch {
            // Sent as a one-shot event: Audio (the room create screen) only when a profile type is set,
            // else Video (the states create screen). [GUESS: the VM wrote these as Allowed / Denied]
            navigationState.value = if(isAllowedGoLive()) {
                LiveHomeAction.Audio
            } else{
                LiveHomeAction.Video
            }
        }
    }

    fun onResume() {
        viewModelScope.launch {
            // The use case and the state live data both come from the base view model.
            val userStats = profileUseCase.execute()
            // A null stats result gives false, as does any type other than CREATOR, so the flag is
            // cleared in both cases.
            stateLiveData.value = userStats?.profileType == UserProfileType.CREATOR
        }
    }

    // Falls back to a no-op session while the room service is not bound
    private fun getRoomSocket(): RoomEngine {
        return roomService.service?.roomViewModel ?: NoOpRoomSession()
    }
}
