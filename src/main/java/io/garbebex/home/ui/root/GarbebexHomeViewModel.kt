package io.garbebex.home.ui.root

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData
import app.profile.model.LauncherIconSwitcher
import events.Disposables
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.home.domain.usecase.GetDeviceLocationUseCase
import io.garbebex.home.ui.root.menu.factory.MenuConfigUseCase
import io.profile.data.repository.UserRepositoryImpl
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.launch
import menus.MenuHolder
import resumeroom.ResumeRoomAction
import resumeroom.ShowResumeDialog

class GarbebexHomeViewModel(
    internal val featureConfig: FeatureConfig,
    internal val profileRepository: UserSessionStore,
    private val useCase: GetDeviceLocationUseCase,
    private val valtaRaRepository: ValtaRaRepository,
    private val replayRoomsRepository: ReplayRoomsRepository,
    private val disposables: Disposables,
    private val profileRepositoryImpl: UserRepositoryImpl,
    val launcherIconSwitcher: LauncherIconSwitcher,
    val menuHolder: MenuHolder,
    val menuConfigUseCase: MenuConfigUseCase,
    val roomTracker: RoomTracker,
    val roomStatusPoller: RoomStatusPoller,
    application: Application
) : AppViewModel(application) {

    // The feature flag is read only once, at construction.
    val tabLabelsEnabled = MutableLiveData(featureConfig.isEnabled(GarbebexFeature.HOME_TAB_LABELS_ENABLED))

    // A paused room found by resumeRoom() is offered once to the home screen.
    val resumeRoomEvent = EventLiveData<ResumeRoomAction>()

    // true when the home menu must be built again (the menu depends on the profile type).
    val updateTabsEvent = MutableLiveData<Boolean>()

    // These three coroutines are launched in the same scope at construction and run
    // independently, so none of them may rely on another's result.
    init {
        fetchDeviceLocation()
        getProfileRoleInfo()
        subscribeForProfileTypeState()
    }

    // get device location
    fun fetchDeviceLocation() {
        // The returned Either is ignored, so only the use case's caching and publishing matter
        // here.
        viewModelScope.launch {
            useCase()
        }
    }

    // get user role info
    fun getProfileRoleInfo() {
        viewModelScope.launch {
            // The self profile is fetched only for signed-in sessions.
            if (profileRepository.isAuthorized()) {
                profileRepositoryImpl.getSelfProfile()
            }
        }
    }

    // resume a paused room when the feature is enabled
    fun resumeRoom() {
        viewModelScope.launch {
            if (featureConfig.isEnabled(GarbebexFeature.PAUSE_LIVE_ROOM)) {
                val pausedRoom = valtaRaRepository.getPausedRoom()
                disposables(pausedRoom)
                if (pausedRoom != null) resumeRoomEvent.postValue(ShowResumeDialog)
            }
        }
    }

    /**
     * Each call starts another collector that runs until the ViewModel is cleared. Calling this
     * twice refreshes the profile twice per change.
     */
    fun subscribeForProfileTypeState() {
        viewModelScope.launch {
            replayRoomsRepository.profileTypeState.collect {
                when {
                    // Only ProfileTypeChanges triggers a profile refresh. All other states are
                    // dropped.
                    it.state is ReplayRoomsRepository.ProfileTypeState.ProfileTypeChanges -> {
                        profileRepositoryImpl.getSelfProfile()
                        updateTabsEvent.postValue(true)
                    }

                    else -> {
                        // unhandled state
                    }
                }
            }
        }
    }
}
