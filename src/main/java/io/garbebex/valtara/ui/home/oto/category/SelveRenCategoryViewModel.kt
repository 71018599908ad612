package io.garbebex.valtara.ui.home.oto.category

import io.garbebex.valtara.R
import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c_2
import app.featureconfig.RemoteFeatureConfig
import room.feed.SolriNoModel
import app.delegate.SelectableItem
import feedcategory.FeedCategoryProvider
import feedcategory.FeedCategoryRules
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.valtara.domain.providers.rooms.banners.RoomsBannersProvider
import io.garbebex.valtara.ui.home.oto.adapter.SelveRenFeedContentBuilder
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.manager.CallController
import io.valtara.domain.provider.feed.impl.BaseFeedProvider
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import location.model.DeviceLocation
import location.model.RoomConfigFactory
import app.permission.PermissionRequester
import app.live.room.RoomPermissions
import app.solrino.FeedFilterProvider
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData

class SelveRenCategoryViewModel(
    app: Application,
    private val networkHelper: ConnectionListenerImp,
    private val feedProvider: BaseFeedProvider,
    private val locationPreferences: LocationStorageImpl,
    private val locationProvider: LocationProviderImpl,
    private val credentials: CredentialsProvider,
    private val profileRepository: UserSessionStore,
    private val permissionRequest: RoomPermissions,
    private val requiresLogin: Boolean,
    private val useCache: Boolean,
    private val roomManager: CallController,
    remoteFeatureConfig: RemoteFeatureConfig,
    private val bannerRepository: RoomsBannersProvider,
    private val subCategory: FeedSubCategory,
    private val categoryProvider: FeedCategoryProvider,
    private val feedFilterProvider: FeedFilterProvider,
    private val categoryRules: FeedCategoryRules,
) : AppViewModel(app) {
    var isLocationRequested = false
    var permissionChecker: PermissionRequester? = null

    private val adapter = SelveRenFeedContentBuilder(viewModelScope, remoteFeatureConfig)
    private val filterLiveData = MutableLiveData<List<SolriNoModel>>()
    val merged =
        c_2.m(adapter.feedItems, filterLiveData) { items: List<SelectableItem>?, filtered: List<SolriNoModel>? -> filtered ?: items }
    val eventChannel = EventLiveData<Any?>()
    private val loadingState = MutableLiveData<Boolean>()
    val visibleState = MutableLiveData(true)
    val inviteState = MutableLiveData(false)
    val errorState = MutableLiveData(false)
    private var currentState: Any = emptyList<Any>()
    private val subtitle: String

    private val subscriptionJob: Job

    fun loadRooms(reload: Boolean = false) {
        viewModelScope.launch { fetchRooms() }
        val hasPermission = permissionChecker?.hasAllPermissions(permissionRequest.locationPermissions) == true

        // With caching on, no location permission and no forced reload, only the progress flag is
        // cleared; otherwise rooms reload. The fetchRooms call above runs in both cases.
        if (useCache && !hasPermission && !reload) progressLiveData.value = false else viewModelScope.launch {
            reloadRooms(
                false
            )
        }
    }

    override fun onCleared() {
        subscriptionJob.cancel()
        // With no checker, later location lookups skip device access and permission prompts.
        permissionChecker = null
    }

    /**
     * An unset visibility counts as visible, and authorization is checked only when requiresLogin
     * is set.
     */
    fun shouldLoadRooms() = visibleState.value != false && (!requiresLogin || profileRepository.isAuthorized())

    private suspend fun getLastKnownLocation(): DeviceLocation? {
        val location = permissionChecker?.takeIf { it.hasAllPermissions(permissionRequest.locationPermissions) }?.let {
            locationProvider.getDeviceLastLocation()
        }
        // The stored location is used when the permission or the checker is missing, or when the
        // device location is invalid.
        return if (location?.isValid == true) location else locationPreferences.location
    }

    private suspend fun obtainLastLocation(): DeviceLocation {
        val permissions = permissionRequest.locationPermissions
        val response = if (permissionChecker?.hasAllPermissions(permissions) == true) {
            locationProvider.getDeviceLastLocation()
        } else {
            // The permission prompt appears only while isLocationRequested is false and a checker
            // is attached; in every other case the default location is used.
            if (!isLocationRequested && permissionChecker != null) {
                // Suspends until the permission request reports back through the callback
                suspendCancellableCoroutine<DeviceLocation> { continuation ->
                    permissionChecker?.requestPermissions(
                        permissionRequest.locationPermissions,
                        LocationPermissionCallback(this, continuation),
                    )
                }
            } else {
                RoomConfigFactory.createDefault()
            }
        }
        // An invalid location from any branch, the default one included, falls back to the stored
        // or API location.
        return if (response.isValid) {
            response
        } else {
            getLastApiLocation()
        }
    }

    private suspend fun getLastApiLocation(): DeviceLocation {
        val storedLocation = locationPreferences.location
        if (storedLocation.isValid) return storedLocation

        // This channel has no buffer, so receive suspends until collectApiLocation sends a value;
        // the collector is cancelled after the first value.
        val channel = Channel<DeviceLocation>()
        val job = viewModelScope.launch {
            collectApiLocation(channel)
        }
        val lastLocation = channel.receive()
        job.cancel()
        return lastLocation
    }

    private suspend fun waitForLocation() {
        val channel = Channel<Unit>()
        val job = viewModelScope.launch {
            collectLocation(channel)
        }
        // Suspends until collectLocation signals once, then stops the collector.
        channel.receive()
        job.cancel()
    }

    private suspend fun waitForToken() {
        // Waits only when the user is neither authorized nor holding a temporary token.
        if (!profileRepository.isAuthorized() && credentials.tempToken.isEmpty()) {
            val channel = Channel<Unit>()
            val job = viewModelScope.launch {
                collectToken(channel)
            }
            channel.receive()
            job.cancel()
        }
    }

    init {
        subtitle = String.format(
            getString(R.string.feed_title_others_watching_live_users),
            categoryProvider.getCategoryTitle(app, subCategory),
        )
        viewModelScope.launch {
            collectStates()
        }
        viewModelScope.launch {
            subscribeProviders()
        }
        viewModelScope.launch {
            subscribeProvidersUpdates()
        }
        viewModelScope.launch {
            subscribeForAuthState()
        }
        // Only this job is kept, so onCleared can cancel the filter subscription explicitly.
        subscriptionJob = viewModelScope.launch {
            subscribeForFilters()
        }
        viewModelScope.launch {
            balanceListener()
        }
    }
}
