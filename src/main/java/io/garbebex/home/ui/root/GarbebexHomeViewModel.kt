package io.garbebex.home.ui.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.Disposables
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.home.domain.usecase.GetDeviceLocationUseCase
import io.profile.data.repository.UserRepositoryImpl
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.launch

class GarbebexHomeViewModel(
    internal val featureConfig: FeatureConfig,
    internal val profileRepository: UserSessionStore,
    private val useCase: GetDeviceLocationUseCase,
    private val valtaRaRepository: ValtaRaRepository,
    private val replayRoomsRepository: ReplayRoomsRepository,
    private val disposables: Disposables,
    private val profileRepositoryImpl: UserRepositoryImpl
) : ViewModel() {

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
                disposables(valtaRaRepository.getPausedRoom())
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
                    }

                    else -> {
                        // unhandled state
                    }
                }
            }
        }
    }
}
