/*
 * Drives a room feed screen by mirroring the feed provider's state and items into LiveData and
 * observable fields, and by starting loads with a device location. At construction it starts
 * collectors for provider state, for items combined with banners and for auth state. It then
 * suspends until location storage holds a valid location before the first reload. Location comes
 * from the live provider when permissions are granted, otherwise from a permission prompt, a
 * default config or stored data. While locationClient is null, permission checks fail, and
 * location-based feeds stop loading unless the reload is forced.
 */
package io.garbebex.valtara.ui.home.community.category

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import app.common.viewmodel.EventLiveData
import feedcategory.FeedCategoryProvider
import feedcategory.FeedCategoryRules
import app.featureconfig.RemoteFeatureConfig
import app.live.room.RoomPermissions
import com.bumptech.glide.c_2
import location.model.RoomConfigFactory
import paging.LoadingState
import paging.ClearedState
import paging.ErrorState
import io.garbebex.valtara.domain.CylaRaAdsEvent
import feedparams.LocationCoordinates
import io.valtara.domain.entity.room.RoomShort
import app.permission.PermissionRequester
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.valtara.domain.providers.rooms.banners.RoomsBannersProvider
import io.garbebex.valtara.ui.home.community.adapter.AudioTypeBuilder
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl
import io.valtara.domain.provider.feed.impl.BaseFeedProvider
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import location.model.DeviceLocation

class AudioCategoryViewModel(
    app: Application,
    private val networkHelper: ConnectionListenerImp,
    val provider: BaseFeedProvider,
    private val locationStorage: LocationStorageImpl,
    internal val locationProvider: LocationProviderImpl,
    internal val profile: UserSessionStore,
    private val permissions: RoomPermissions,
    internal val requiresAuth: Boolean,
    private val isLocationBased: Boolean,
    private val valtaRaAuth: RoomsAuthStateManager,
    val valtaRaComponent: RoomServiceBinder,
    private val subCategory: FeedSubCategory,
    categoryProvider: FeedCategoryProvider,
    private val categoryRules: FeedCategoryRules,
    featureConfig: RemoteFeatureConfig,
    private val bannerProvider: RoomsBannersProvider,
) : ApplicationViewModel(app) {

    /**
     * Every permission check here treats null as not granted. While it is null, obtainLastLocation
     * never prompts and starts from RoomConfigFactory.createDefault().
     */
    var locationClient: PermissionRequester? = null

    /**
     * Builds the adapter rows from rooms and banners; its items list also decides whether the
     * first-page progress shows.
     */
    val adapterBuilder = AudioTypeBuilder(viewModelScope, featureConfig)
    @JvmField val isLoading = MutableLiveData<Boolean>()
    val combinedLiveData =
        c_2.m(adapterBuilder.items, isLoading) { items: List<Any>?, loading: Boolean? -> items to loading }
    val events = EventLiveData<String>()
    /** Whether the last load failed with a message to show (ErrorState.showMessage). */
    val errorMessage = MutableLiveData<Boolean>()
    /** True while the feed requires sign-in and nobody is signed in. */
    @JvmField val isFetchingMore = MutableLiveData<Boolean>()
    /** The feed's ad events; ads are stood in, so nothing posts here. */
    val roomsResult = MutableLiveData<CylaRaAdsEvent>()
    val emptyLiveData = MutableLiveData<Boolean>()

    /**
     * Starts true so canLoadRooms passes before the first refresh; refresh then overwrites it with
     * the current connectivity.
     */
    val initState = MutableLiveData<Boolean>(true)
    @JvmField val isEmpty = ObservableBoolean()
    val progressLiveData = MutableLiveData<Boolean>(false)
    @JvmField val loadingText: String = getString(R.string.spedora_feed_progress)
    /**
     * The cast throws ClassCastException unless categoryProvider is a
     * FeedLiveCategoryProviderImpl.
     */
    @JvmField val titleText: String = getString(R.string._titleAllRooms).format(
        *arrayOf((categoryProvider as FeedLiveCategoryProviderImpl).getCategoryTitle(app, subCategory))
    )
    val initState2 = MutableLiveData<Boolean>()
    /**
     * When true, obtainLastLocation skips the permission prompt and falls back to the default
     * config.
     */
    var isPendingLocation = false
    /**
     * Kept so onCleared can cancel the filter collection.
     */
    private val filterJob: Job?

    init {
        collectStates()
        subscribeProviders()
        subscribeForAuthState()
        filterJob = subscribeForFilters()
        // The first load waits for a valid stored location; if none ever arrives, this coroutine
        // stays suspended until the scope is cancelled.
        viewModelScope.launch {
            waitForLocation()
            reloadRooms(false)
        }
    }

    private fun collectStates() {
        viewModelScope.launch {
            provider.state.collect { state ->
                isLoading.value = state is LoadingState
                // The progress shows only while the first page loads (no items yet).
                progressLiveData.value = state is LoadingState && adapterBuilder.items.value.isNullOrEmpty()
                errorMessage.value = state is ErrorState && state.showMessage
                // A cleared feed posts an empty message: the screen only stops its refresh indicator.
                if (state is ClearedState) events.value = ""
            }
        }
    }

    private fun subscribeProviders() {
        viewModelScope.launch {
            // Checks the raw item list, so non-room items count as content even though the adapter
            // only receives RoomShort entries.
            provider.itemsFlow.collect { items -> isEmpty.set(items.isEmpty()) }
        }
        viewModelScope.launch {
            // combine emits only after both flows have produced a value, then again on every
            // change of either one.
            combine(provider.itemsFlow, bannerProvider.banners) { items, banners -> items to banners }
                .collect { (items, banners) -> adapterBuilder.buildRoomItems(items.filterIsInstance<RoomShort>(), banners) }
        }
    }

    private fun subscribeForAuthState() {
        viewModelScope.launch {
            // Every auth emission, including the first, reloads the feed with the last known
            // location (an empty list when there is none) and then calls refresh.
            profile.getAuthState().collect { authorized ->
                isFetchingMore.value = requiresAuth && !authorized
                provider.load(listOfNotNull(getLastKnownLocation()?.let { LocationCoordinates(it.latitude, it.longitude) }), false)
                refresh()
            }
        }
    }

    private fun subscribeForFilters(): Job = viewModelScope.launch { AudioCategoryViewModelFilters()() }

    /**
     * Refresh data: updates the connectivity state, then loads more rooms
     * or stops the refresh indicator.
     * */
    fun refresh() {
        // When offline, canLoadRooms turns false, so the else branch only stops the loading
        // indicator.
        initState.value = networkHelper.isConnected
        if (canLoadRooms()) {
            provider.loadMore()
        } else {
            isLoading.value = false
        }
    }

    /** Leaving the tab mid-load resets the feed to idle, so the next onResume reloads (LiveCategoryFragment's onPause form). [GUESS-light] */
    fun pause() {
        // Only an in-progress load is reset; error, cleared or idle states are left as they are.
        if (provider.state.value == LoadingState) provider.setIdleState()
    }

    fun canLoadRooms(): Boolean {
        // A null initState counts as connected. For example, requiresAuth true with a signed-out
        // profile gives false whatever the connectivity.
        return initState.value != false && (!requiresAuth || profile.isAuthorized())
    }

    override fun onCleared() {
        filterJob?.cancel(null)
        locationClient = null
        // Releases the room service binding held by this view model.
        valtaRaComponent.unbind()
    }

    suspend fun getLastKnownLocation(): DeviceLocation? {
        val ok = locationClient?.hasAllPermissions(permissions.locationPermissions) == true
        val point = if (ok) locationProvider.getLastLocation() else null

        // A fresh fix is used only when it exists and is valid; otherwise the stored location is
        // returned without a validity check.
        return if (point != null && point.isValid) point else locationStorage.getLocation()
    }

    suspend fun obtainLastLocation(): DeviceLocation {
        val required = permissions.locationPermissions
        val granted = locationClient?.hasAllPermissions(required) == true

        var point = when {
            granted -> locationProvider.getLastLocation()

            // Prompts only when no prompt is pending and a client exists; cancelling
            // viewModelScope cancels the wait.
            !isPendingLocation && locationClient != null -> {
                // Ask for the permissions; the handler resumes with the resulting location
                suspendCancellableCoroutine<DeviceLocation> { continuation ->
                    locationClient?.requestPermissions(
                        required,
                        { granted -> LocationPermissionResultHandler(this, continuation).invoke(granted) }
                    )
                }
            }
            else -> RoomConfigFactory.createDefault()
        }

        // Any invalid result, including the default config, falls back to storage and may suspend
        // until a valid location is saved.
        if (!point.isValid) point = getLastApiLocation()
        return point
    }

    suspend fun waitForLocation() {
        // The rendezvous channel makes the collector's send wait for the receive below, so only
        // the first valid location is handed over.
        val channel = Channel<DeviceLocation>()
        val collectorJob = viewModelScope.launch {
            locationStorage.locationState.collect { location ->
                if (location.isValid) channel.send(location)
            }
        }

        channel.receive()
        // Stops the storage collection once a location has been received, so later emissions don't
        // block on a send that nobody reads.
        collectorJob.cancel(null)
    }

    suspend fun getLastApiLocation(): DeviceLocation {
        val saved = locationStorage.getLocation()
        // A valid saved location returns at once, without starting a collector.
        if (saved.isValid) return saved

        val channel = Channel<DeviceLocation>()
        val collectorJob = viewModelScope.launch {
            locationStorage.locationState.collect { location ->
                if (location.isValid) channel.send(location)
            }
        }

        val loc = channel.receive()
        collectorJob.cancel(null)
        return loc
    }

    fun reloadRooms(force: Boolean) {
        val ok = locationClient?.hasAllPermissions(permissions.locationPermissions) == true
        // Example: on a location-based feed without permission and with force false, it only stops
        // the indicator; with force true it loads anyway, and obtainLastLocation may prompt.
        if (isLocationBased && !ok && !force) {
            isLoading.value = false
        } else {
            viewModelScope.launch {
                // Loads the first page with the resolved coordinates, then refresh may request the
                // next page if loading is allowed.
                provider.load(listOf(obtainLastLocation().let { LocationCoordinates(it.latitude, it.longitude) }), false)
                refresh()
            }
        }
    }
}
