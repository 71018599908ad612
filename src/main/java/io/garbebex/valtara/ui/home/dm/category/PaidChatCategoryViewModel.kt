/*
 * Drives a paid-chat feed category screen by turning network state, feed provider state and items,
 * banners, filter selections and call state into LiveData the screen observes. Every rooms or
 * banners emission rebuilds the adapter content from the latest of both. loadRooms is the single
 * path to fetching: it waits for a valid stored location and an auth token, then resets the feed
 * provider and loads it with coordinates plus the current filter selection. permissionRequester
 * must be set by the screen before permission checks can succeed, and onCleared clears it.
 */
package io.garbebex.valtara.ui.home.dm.category

import room.feed.SolriNoModel
import io.garbebex.valtara.R
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.permission.PermissionRequester
import app.live.room.RoomPermissions
import app.featureconfig.RemoteFeatureConfig
import app.solrino.FeedFilterProvider
import com.bumptech.glide.c_2
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.valtara.domain.providers.rooms.banners.RoomsBannersProvider
import io.garbebex.valtara.ui.home.oto.adapter.SelveRenFeedContentBuilder
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.manager.CallController
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl
import io.valtara.domain.provider.feed.impl.BaseFeedProvider
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import androidx.lifecycle.asFlow
import app.delegate.SelectableItem
import feedparams.FilterSelection
import feedparams.LocationCoordinates
import io.valtara.domain.entity.room.RoomMediaType
import paging.ErrorState
import paging.LoadingState
import paging.PagingState
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import location.model.DeviceLocation
import location.model.RoomConfigFactory
import feedcategory.FeedCategoryProvider
import feedcategory.FeedCategoryRules

/**
 * requiresAuth makes canLoadRooms refuse while the profile is unauthorized, and emptyStateEnabled
 * lets loadRooms skip fetching when location permissions are missing; categoryProvider must be a
 * FeedLiveCategoryProviderImpl because title casts it.
 */
class PaidChatCategoryViewModel(
    application: Application,
    val networkUtil: ConnectionListenerImp,
    val feedProvider: BaseFeedProvider,
    val locationPreferences: LocationStorageImpl,
    val locationProvider: LocationProviderImpl,
    val credentials: CredentialsProvider,
    val profileRepository: UserSessionStore,
    private val config: RoomPermissions,
    private val requiresAuth: Boolean,
    val emptyStateEnabled: Boolean,
    val roomManager: CallController,
    featureConfig: RemoteFeatureConfig,
    val bannersProvider: RoomsBannersProvider,
    val subCategory: FeedSubCategory,
    val categoryProvider: FeedCategoryProvider,
    val analytics: FeedFilterProvider,
    val roomsProvider: FeedCategoryRules,
) : AppViewModel(application) {

    /**
     * Receives rooms and banners only through buildContent, and its feedItems is the source of
     * pagedRooms.
     */
    val adapter = SelveRenFeedContentBuilder(
        viewModelScope,
        featureConfig,
    )

    // The feed's paging state (the fragment compares it with Idle / Loading / Refreshing). [GUESS: was <Unit>, posted nowhere]
    val retryTrigger = MutableLiveData<PagingState>()
    val pagedRooms = c_2.m(adapter.feedItems, retryTrigger) { feedItems, trigger ->
        feedItems
    }

    /**
     * Null until the screen assigns it; while null every hasAllPermissions check here falls back
     * to false, and obtainLastLocation goes straight to the default location.
     */
    var permissionRequester: PermissionRequester? = null

    val toastEvent = EventLiveData<String>()

    val loadingState = MutableLiveData<Boolean?>()
    /**
     * Only an explicit false blocks loading; null counts as enabled in canLoadRooms.
     */
    val enabledState = MutableLiveData(true)
    /**
     * Set true when the network drops or the feed reports an ErrorState, and false again when the
     * network returns.
     */
    val emptyState = MutableLiveData(false)
    val showProgress = MutableLiveData(false)
    /**
     * Last room list from the feed, kept so a banner change can rebuild content without waiting
     * for new rooms.
     */
    var currentRooms: List<SolriNoModel> = emptyList()
    /**
     * Guards against overlapping loads; it is checked after the location and token waits, so a
     * second call that finishes waiting while a load runs simply returns.
     */
    private var isFetching = false

    /**
     * Throws ClassCastException if categoryProvider is any other implementation.
     */
    val title = getString(R.string.title_feed_category).format(
        (categoryProvider as FeedLiveCategoryProviderImpl).getCategoryTitle(application, subCategory)
    )

    /**
     * Held so onCleared can cancel the filter subscription explicitly.
     */
    private val subscriptionJob: Job?

    init {
        viewModelScope.launch {
            networkUtil
                .listen {
                    // Offline shows the empty state, and reconnecting hides it.
                    emptyState.value = !it
                }
        }
        viewModelScope.launch {
            feedProvider
                .state.filterIsInstance<ErrorState>()
                .collect {
                    // Nothing in this collector clears it, so an error stays visible until the
                    // network callback or the screen resets it.
                    emptyState.value = true
                }
        }
        viewModelScope.launch {
            feedProvider
                .state
                .collect {
                    showProgress.value = it is LoadingState
                    // Each state drives the spinner and is republished unchanged to retryTrigger
                    // for the screen's comparisons.
                    retryTrigger.value = it
                }
        }
        viewModelScope.launch {
            bannersProvider.banners.collect {
                // Rebuilds with the new banners and the rooms already held in currentRooms.
                buildContent()
            }
        }
        // The feed's rooms reach the builder here (SelveRenCategoryViewModel's subscribeProviders form). [GUESS]
        viewModelScope.launch {
            feedProvider.itemsFlow.collect { rooms ->
                currentRooms = rooms.filterIsInstance<SolriNoModel>()
                // Non-SolriNoModel entries are dropped before rebuilding.
                buildContent()
            }
        }

        subscriptionJob = viewModelScope.launch {
            // Filter changes reload the feed (SelveRenCategoryViewModel's subscribeForFilters form). [GUESS]
            analytics.stateFlow.collect {
                // Every filter emission reloads the feed, but only when canLoadRooms allows it.
                if (canLoadRooms()) loadRooms()
            }
        }
        viewModelScope.launch {
            roomManager.callState.asFlow().collect {
                // Call-state changes reload only for premium users and bypass canLoadRooms.
                if (roomManager.isPremium()) {
                    loadRooms()
                }
            }
        }
    }

    /**
     * Checks if loading rooms is allowed based on the enabled state and authorization
     *
     * @return `true` if rooms can be loaded, `false` otherwise
     */
    /** Starts a call to [item]'s owner (the camera and microphone are granted by then); see sendInviteBlock. */
    fun sendInvite(item: SolriNoModel, shouldAnswer: Boolean) = sendInviteBlock(item, shouldAnswer)

    // The banner list goes in as it is (as SelveRenCategoryViewModel hands it on). [GUESS]
    @Suppress("UNCHECKED_CAST")
    private fun buildContent() {
        // The banner value is cast unchecked; the current premium flag is read on each rebuild, so
        // adapter output follows call state.
        adapter.build(currentRooms, bannersProvider.banners.value as List<SelectableItem>, RoomMediaType.Chat, roomManager.isPremium())
    }

    fun canLoadRooms(): Boolean {
        // Example: enabledState null, requiresAuth true, user unauthorized gives true && false, so
        // false.
        return (enabledState.value != false) && !(requiresAuth && !profileRepository.isAuthorized())
    }

    /**
     * Loads rooms, waiting for location and token first.
     *
     * @param reload If `true`, loads even when location permissions are missing
     */
    fun loadRooms(reload: Boolean = false) {
        viewModelScope.launch {
            loadingState.value = null
        }
        // A missing requester counts as no location permission.
        val hasLocation = permissionRequester?.hasAllPermissions(config.locationPermissions) ?: false
        // Example: emptyStateEnabled true, permissions missing, reload false leads to no fetch,
        // only the spinner is hidden.
        if (emptyStateEnabled && !hasLocation && !reload) {
            showProgress.value = false
        } else {
            viewModelScope.launch {
                // Location is awaited before the token, and either wait may suspend indefinitely
                // until its source emits.
                waitForLocation()
                waitForToken()
                if (isFetching) return@launch
                isFetching = true
                // Reset precedes load so the new results replace the previous list rather than
                // appending to it.
                feedProvider.reset()
                val location = getLastKnownLocation()
                // Turns each filter key's selected options into their names for the request.
                val selection = analytics.stateFlow.value.mapValues { (_, options) -> options.map { it.name } }
                feedProvider.load(listOf(LocationCoordinates(location.latitude, location.longitude), FilterSelection(selection)), true)
                isFetching = false
            }
        }
    }

    override fun onCleared() {
        // Stops filter-driven reloads and releases the screen-supplied requester.
        subscriptionJob?.cancel()
        permissionRequester = null
    }

    /**
     * Gets the device location when location permissions are granted.
     * Falls back to stored preferences if it is missing or invalid
     *
     * @return [DeviceLocation]
     */
    suspend fun getLastKnownLocation(): DeviceLocation {
        val hasLocationPermissions = permissionRequester?.hasAllPermissions(config.locationPermissions) ?: false
        val currentLocation = if (hasLocationPermissions) {
            locationProvider.getLastLocation()
        } else null
        val isValidLocation = currentLocation?.isValid ?: false
        // Example: permissions granted with a valid fix returns it; no permission or an invalid
        // fix falls back to stored preferences, which may themselves be invalid.
        return if (isValidLocation) currentLocation!!
        else locationPreferences.getLocation()
    }

    suspend fun obtainLastLocation(): DeviceLocation {
        val permissions = config.locationPermissions
        // There are three paths: granted permissions read the device fix, an idle state with a
        // requester asks for permissions and suspends, and otherwise the default location is used.
        var location = if (permissionRequester?.hasAllPermissions(permissions) == true) {
            locationProvider.getLastLocation()
        } else if (!isFetching && permissionRequester != null) {
            // Suspends until the permission callback resumes the continuation with a location.
            suspendCancellableCoroutine { continuation ->
                permissionRequester?.requestPermissions(permissions) { granted ->
                    viewModelScope.launch {
                        // Resumed inside a coroutine because getLastLocation suspends, and the
                        // permission callback is not a suspend context.
                        continuation.resume(
                            if (granted) locationProvider.getLastLocation() else RoomConfigFactory.createDefault()
                        )
                    }
                }
            }
        } else {
            RoomConfigFactory.createDefault()
        }
        if (!location.isValid) {
            // May suspend until storage receives a valid location.
            location = getLastApiLocation()
        }
        return location
    }

    /**
     * Suspends until a valid location is available.
     */
    suspend fun waitForLocation() {
        // A rendezvous channel, so the collector's first send waits until receive takes it.
        val channel = Channel<DeviceLocation>()
        val collectJob = viewModelScope.launch {
            locationPreferences.locationState
                .filter { it.isValid }
                .collect { location ->
                    channel.send(location)
                }
        }
        channel.receive()
        // Cancelling stops the collector, which would otherwise suspend forever on a second send
        // nobody receives.
        collectJob.cancel()
    }

    /**
     * Suspends until an authentication token is available, unless the user
     * is already authorized or a temporary token exists.
     */
    suspend fun waitForToken() {
        // The wait is skipped when the user is authorized or a non-empty temporary token exists.
        if (!profileRepository.isAuthorized() && credentials.tempToken.isEmpty()) {
            val channel = Channel<Boolean>()
            val collectJob = viewModelScope.launch {
                profileRepository.getAuthState()
                    .filter { it }
                    .collect { user ->
                        channel.send(user)
                    }
            }
            channel.receive()
            collectJob.cancel()
        }
    }

    private suspend fun getLastApiLocation(): DeviceLocation {
        // Already have valid location from storage
        var location = locationPreferences.getLocation()
        // A valid stored location returns at once with no subscription.
        if (location.isValid) return location

        // Wait for location from API
        val channel = Channel<DeviceLocation>()
        val collectJob = viewModelScope.launch {
            locationPreferences.locationState
                .filter { it.isValid }
                .collect {
                    channel.send(it)
                }
        }
        // Suspends until locationState emits its first valid location.
        location = channel.receive()
        collectJob.cancel()
        return location
    }

}
