/*
 * Shows a location-aware live-room feed for one sub-category. The feed provider's paging state and
 * items, together with the banners, go into the adapter builder, and its output is exposed as
 * rooms, held empty while loading. Loads start when a filter is emitted, when the auth state
 * changes, when a valid stored location first appears, and on explicit reloads. Each load picks a
 * location (from the device, from storage, or by waiting on storage) and passes it to loadRooms,
 * which calls feedProvider.load. The device location is read or requested only while the host has
 * assigned permissionHelper.
 */
package io.garbebex.valtara.ui.home.live.category

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c_2
import app.common.viewmodel.EventLiveData
import app.featureconfig.RemoteFeatureConfig
import feedcategory.FeedCategoryRules
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.valtara.domain.providers.rooms.banners.RoomsBannersProvider
import io.garbebex.valtara.ui.home.live.adapter.LiveTypeBuilder
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.provider.feed.impl.BaseFeedProvider
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.live.room.RoomPermissions
import location.model.DeviceLocation
import location.model.RoomConfigFactory
import app.permission.PermissionRequester
import app.solrino.FeedFilterProvider
import app.sheet.ApplicationViewModel
import kotlin.coroutines.resume
import feedparams.FilterSelection
import feedparams.LocationCoordinates
import io.valtara.domain.entity.feed.FeedFilterOption
import io.valtara.domain.entity.room.RoomShort
import paging.LoadingState

internal class LiveCategoryViewModel(
    application: Application,
    networkUtils: ConnectionListenerImp,
    feedProvider: BaseFeedProvider,
    locationPreferences: LocationStorageImpl,
    locationProvider: LocationProviderImpl,
    profileRepository: UserSessionStore,
    locationPermissions: RoomPermissions,
    requiresProfile: Boolean,
    isLocationBased: Boolean,
    authManager: RoomsAuthStateManager,
    valtaRaManager: RoomServiceBinder,
    remoteFeatureConfig: RemoteFeatureConfig,
    bannersProvider: RoomsBannersProvider,
    feedSubCategory: FeedSubCategory,
    feedCategoryProvider: FeedLiveCategoryProviderImpl,
    feedFilterProvider: FeedFilterProvider,
    sessionProvider: FeedCategoryRules
) : ApplicationViewModel(application) {

    /**
     * Set inside the permission callback, so obtainLastLocation shows the system prompt at most
     * once per view model. After that, a missing permission falls to the default location.
     */
    var locationPermissionRequested = false
    /**
     * While this is null, every hasAllPermissions check counts as not granted. No device location
     * is read and no prompt is shown.
     */
    var permissionHelper: PermissionRequester? = null
    /**
     * Holds the last item list from itemsFlow so that a banner emission can rebuild the adapter
     * with the current rooms. Only the RoomShort entries are ever passed on.
     */
    var cachedRooms: List<Any> = emptyList()

    val networkUtils: ConnectionListenerImp = networkUtils
    val feedProvider: BaseFeedProvider = feedProvider
    val locationPreferences: LocationStorageImpl = locationPreferences
    val locationProvider: LocationProviderImpl = locationProvider
    val profileRepository: UserSessionStore = profileRepository
    private val locationPermissions: RoomPermissions = locationPermissions
    val requiresProfile: Boolean = requiresProfile
    val isLocationBased: Boolean = isLocationBased
    val authManager: RoomsAuthStateManager = authManager
    val valtaRaManager: RoomServiceBinder = valtaRaManager
    val bannersProvider: RoomsBannersProvider = bannersProvider

    val feedSubCategory: FeedSubCategory = feedSubCategory
    val eventLogger: FeedFilterProvider = feedFilterProvider
    private val roomsCrudUseCases: FeedCategoryRules = sessionProvider

    private val liveCategoryAdapter = LiveTypeBuilder(viewModelScope, remoteFeatureConfig)

    /**
     * True while feedProvider.state is a LoadingState. reloadRooms also sets it to false directly
     * when a location-based feed has no permission.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    // Combines the adapter items with the loading state
    val rooms = c_2.m(liveCategoryAdapter.liveTypes, loadingLiveData) { liveTypes: List<Any>?, isLoading: Boolean? ->
        if (isLoading == true) emptyList() else liveTypes.orEmpty()
    }

    val eventFlow = EventLiveData<Any?>()

    /** The feed's ad events; ads are stood in, so nothing posts here. */
    val adsEvents = MutableLiveData<io.garbebex.valtara.domain.CylaRaAdsEvent>()

    val refreshLiveData = MutableLiveData<Boolean>()

    /**
     * Starts as true and is read only by canLoadRooms. While it is not false, auth emissions are
     * allowed to trigger reloads.
     */
    val isInitialLoading = MutableLiveData<Boolean>(true)
    val isRefreshing = ObservableBoolean()

    val showPermissionDialog = MutableLiveData(false)

    val title = getString(2132019268)
    /**
     * Inserts the title of feedSubCategory, resolved by the category provider, into the string
     * resource's format.
     */
    val subtitle = String.format(getString(2132018308), feedCategoryProvider.getCategoryTitle(getApplication(), feedSubCategory))

    /**
     * Latest value from eventLogger.stateFlow. reloadRooms reuses it so that a manual reload keeps
     * the current filter. It stays null until the first emission.
     */
    val filterLiveData = MutableLiveData<Any>()

    /**
     * Properties and init blocks run in textual order, so the LiveData fields and
     * liveCategoryAdapter above already exist when these collectors start.
     */
    init {
        collectStates()
        subscribeProviders()
        subscribeForAuthState()
    }

    /**
     * The filter collector starts during construction, and each filter it receives triggers its
     * own load. It is cancelled in onCleared.
     */
    private val collectJob: Job? = subscribeForFilters()

    init {
        // Suspends until the stored location is valid, then reloads without prompting. For a
        // location-based feed without permission, this reload only clears loadingLiveData.
        viewModelScope.launch {
            waitForLocation()
            reloadRooms(false)
        }
    }

    private fun collectStates() {
        viewModelScope.launch {
            feedProvider.state.collect { pagingState ->
                val isLoading = pagingState is LoadingState
                loadingLiveData.value = isLoading
                // Mirrors the loading flag into an ObservableBoolean for data binding.
                isRefreshing.set(isLoading)
            }
        }
    }

    private fun subscribeProviders() {
        viewModelScope.launch {
            feedProvider.itemsFlow.collect { rooms ->
                cachedRooms = rooms
                // Rebuilds with the current banners so that item and banner updates both produce a
                // complete list.
                liveCategoryAdapter.build(rooms.filterIsInstance<RoomShort>(), bannersProvider.banners.value)
            }
        }
        viewModelScope.launch {
            bannersProvider.banners.collect { banners ->
                liveCategoryAdapter.build(cachedRooms.filterIsInstance<RoomShort>(), banners)
            }
        }
    }

    private fun subscribeForAuthState() {
        viewModelScope.launch {
            // Every auth emission is considered, not just a sign-in. canLoadRooms decides whether
            // it reloads.
            profileRepository.getAuthState().collect {
                if (canLoadRooms()) {
                    reloadRooms(false)
                }
            }
        }
    }

    private fun subscribeForFilters(): Job = viewModelScope.launch {
        eventLogger.stateFlow.collect { filter ->
            filterLiveData.value = filter
            // Uses getLastKnownLocation, which never prompts. Filter changes therefore never open
            // the permission dialog.
            loadRooms(getLastKnownLocation(), filter)
        }
    }

    // Current location when permitted and valid, otherwise the stored one
    suspend fun getLastKnownLocation(): DeviceLocation {
        // With a null helper the safe call yields null, which is not true, so the permission
        // counts as absent.
        val location = if (permissionHelper?.hasAllPermissions(locationPermissions.locationPermissions) == true) {
            locationProvider.getLastLocation()
        } else {
            null
        }
        // If the permission is granted but the device location is invalid, the stored location is
        // returned instead. That stored location is not checked for validity.
        return if (location != null && location.isValid) location else locationPreferences.getLocation()
    }

    // Asks for the location permission once; falls back to the API location when no valid location is found
    suspend fun obtainLastLocation(): DeviceLocation {
        val location = if (permissionHelper?.hasAllPermissions(locationPermissions.locationPermissions) == true) {
            locationProvider.getLastLocation()
        } else if (!locationPermissionRequested && permissionHelper != null) {
            // Suspends until the permission callback runs. If the callback never fires, the
            // coroutine stays suspended until the scope is cancelled.
            suspendCancellableCoroutine { continuation ->
                permissionHelper?.requestPermissions(locationPermissions.locationPermissions) { granted ->
                    locationPermissionRequested = true
                    // Resumed from a new coroutine because getLastLocation is a suspend function
                    // and the callback is not.
                    viewModelScope.launch {
                        continuation.resume(
                            if (granted) locationProvider.getLastLocation() else RoomConfigFactory.createDefault()
                        )
                    }
                }
            }
        } else {
            RoomConfigFactory.createDefault()
        }
        // An invalid result from any branch is replaced by getLastApiLocation, which may suspend
        // until storage holds a valid location.
        if (!location.isValid) {
            return getLastApiLocation()
        }
        return location
    }

    suspend fun waitForLocation() {
        // A rendezvous channel: send suspends until receive takes the value. Only the first valid
        // emission is used, and then the collector is cancelled.
        val locationChannel = Channel<Unit>()
        val collectorJob = viewModelScope.launch {
            locationPreferences.locationState.collect { location ->
                if (location.isValid) {
                    locationChannel.send(Unit)
                }
            }
        }
        // If no valid location is ever stored, this waits until viewModelScope is cancelled.
        locationChannel.receive()
        collectorJob.cancel()
    }

    /**
     * Clears the helper so that no further permission checks or prompts go through it, and unbinds
     * the room service.
     */
    override fun onCleared() {
        collectJob?.cancel()
        permissionHelper = null
        valtaRaManager.unbind()
    }

    suspend fun getLastApiLocation(): DeviceLocation {
        // Fast path: a valid stored location is returned without collecting.
        val lastLocation = locationPreferences.getLocation()
        if (lastLocation.isValid) {
            return lastLocation
        }
        // Same wait as in waitForLocation, but the valid location itself is sent through the
        // channel and returned.
        val locationChannel = Channel<DeviceLocation>()
        val collectorJob = viewModelScope.launch {
            locationPreferences.locationState.collect { location ->
                if (location.isValid) {
                    locationChannel.send(location)
                }
            }
        }
        val location = locationChannel.receive()
        collectorJob.cancel()
        return location
    }

    /** Loads the feed around [location] with the selected option names of each filter in [filter], if any. */
    private fun loadRooms(location: DeviceLocation, filter: Any?) {
        // Expects a Map whose values are lists of FeedFilterOption. Any other value, including
        // null, gives a null selection. A value that is not a List, or an element that is not a
        // FeedFilterOption, throws ClassCastException. For example, "genre" mapped to options
        // named "a" and "b" becomes "genre" mapped to ["a", "b"].
        val selection = (filter as? Map<*, *>)?.entries?.associate { (name, options) ->
            name.toString() to (options as List<*>).map { (it as FeedFilterOption).name }
        }
        feedProvider.load(
            listOfNotNull(LocationCoordinates(location.latitude, location.longitude), selection?.let(::FilterSelection)),
            feedProvider.isCacheExpired()
        )
    }

    fun canLoadRooms(): Boolean {

        // A null or true isInitialLoading passes. When requiresProfile is false, the authorization
        // check is skipped. For example, requiresProfile true with a signed-out user gives false.
        return isInitialLoading.value != false &&
            (!requiresProfile || profileRepository.isAuthorized())
    }

    /** The page's action (shown when the page is not available) reloads without prompting, as the audio category's same action does (AudioCategoryAction case 2). [GUESS] */
    fun onPageActionClicked() = reloadRooms(false)

    /**
     * Passing true skips the no-permission short-circuit, so obtainLastLocation may show the
     * prompt.
     */
    fun reloadRooms(checkLocationPermission: Boolean) {
        val hasLocationPermission = permissionHelper?.hasAllPermissions(locationPermissions.locationPermissions) ?: false
        // Example: a location-based feed, no permission, and a call with false gives
        // loadingLiveData false and no load.
        if (isLocationBased && !hasLocationPermission && !checkLocationPermission) {
            loadingLiveData.value = false
        } else {
            viewModelScope.launch {
                val location = obtainLastLocation()
                // Uses the last filter value. A null value loads with coordinates only.
                loadRooms(location, filterLiveData.value)
            }
        }
    }
}
