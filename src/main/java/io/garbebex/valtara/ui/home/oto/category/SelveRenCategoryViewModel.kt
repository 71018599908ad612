/*
 * Backs a feed category screen. It loads rooms around a resolved device location with the current
 * filter selection through feedProvider, and turns the feed items and banners into list content
 * through the content builder. It exposes LiveData for progress, empty, error and one-off events.
 * Init starts six collectors in viewModelScope, and auth or filter emissions trigger reloads. The
 * host must set permissionChecker before location-based loads can use the device location or ask
 * for permission. sendInvite turns a feed item into a CallFeature and starts either a call or a
 * chat.
 */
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
import kotlin.coroutines.resume
import location.model.DeviceLocation
import location.model.RoomConfigFactory
import app.permission.PermissionRequester
import app.live.room.RoomPermissions
import app.solrino.FeedFilterProvider
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData
import androidx.lifecycle.asFlow
import callfeature.CategorySourceMapper
import feedparams.FilterSelection
import feedparams.LocationCoordinates
import formatting.CompactNumberFormatter
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallFeatureFactory
import io.valtara.domain.entity.feed.FeedFilterOption
import io.valtara.domain.entity.room.RoomMediaType
import paging.EmptyState
import paging.IdleState
import paging.LoadingState
import paging.ResetState

class SelveRenCategoryViewModel(
    app: Application,
    private val networkHelper: ConnectionListenerImp,
    internal val feedProvider: BaseFeedProvider,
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
    /**
     * Set after the first permission callback returns, so obtainLastLocation asks for location
     * permission at most once for this instance.
     */
    var isLocationRequested = false
    /**
     * While null, every permission check here counts as not granted, so the device location is
     * never read and no permission request is made.
     */
    var permissionChecker: PermissionRequester? = null

    private val adapter = SelveRenFeedContentBuilder(viewModelScope, remoteFeatureConfig)
    private val filterLiveData = MutableLiveData<List<SolriNoModel>>()
    /**
     * The lambda prefers the filtered list whenever it is non-null and otherwise falls back to the
     * builder's feed items.
     */
    val merged =
        c_2.m(adapter.feedItems, filterLiveData) { items: List<SelectableItem>?, filtered: List<SolriNoModel>? -> filtered ?: items }
    val eventChannel = EventLiveData<Any?>()
    val loadingState = MutableLiveData<Boolean>()
    val visibleState = MutableLiveData(true)
    val inviteState = MutableLiveData(false)
    val errorState = MutableLiveData(false)
    private var currentState: Any = emptyList<Any>()
    val subtitle: String

    /**
     * Holds only the filter collector, which onCleared cancels explicitly; the other collectors
     * end when viewModelScope is cancelled.
     */
    private val subscriptionJob: Job

    /**
     * This always launches fetchRooms, which uses the last known or stored location. It then also
     * resolves a location through reloadRooms unless caching is on, location permission is missing
     * and this is not a reload. Example: with useCache true, no permission and reload false, the
     * progress flag is cleared and only the fetchRooms load runs.
     */
    fun loadRooms(reload: Boolean = false) {
        viewModelScope.launch { fetchRooms() }
        val hasPermission = permissionChecker?.hasAllPermissions(permissionRequest.locationPermissions) == true

        if (useCache && !hasPermission && !reload) progressLiveData.value = false else viewModelScope.launch {
            reloadRooms(
                reload
            )
        }
    }

    override fun onCleared() {
        subscriptionJob.cancel()
        permissionChecker = null
    }

    /**
     * A null visibleState counts as visible. Login matters only when requiresLogin is set.
     */
    fun shouldLoadRooms() = visibleState.value != false && (!requiresLogin || profileRepository.isAuthorized())

    /**
     * The device location is used only with permission and when it is valid. Otherwise the stored
     * location is returned, which may itself be invalid.
     */
    private suspend fun getLastKnownLocation(): DeviceLocation? {
        val location = permissionChecker?.takeIf { it.hasAllPermissions(permissionRequest.locationPermissions) }?.let {
            locationProvider.getDeviceLastLocation()
        }
        return if (location?.isValid == true) location else locationPreferences.location
    }

    /**
     * There are three paths: read the device location when permitted; ask once when not yet asked
     * and a checker exists; otherwise use the default config location. Any invalid result falls
     * through to getLastApiLocation.
     */
    private suspend fun obtainLastLocation(): DeviceLocation {
        val permissions = permissionRequest.locationPermissions
        val response = if (permissionChecker?.hasAllPermissions(permissions) == true) {
            locationProvider.getDeviceLastLocation()
        } else {
            if (!isLocationRequested && permissionChecker != null) {
                // Suspends until the permission request reports back through the callback
                suspendCancellableCoroutine<DeviceLocation> { continuation ->
                    permissionChecker?.requestPermissions(permissionRequest.locationPermissions) { granted ->
                        isLocationRequested = true
                        // The resume runs in a launch because getDeviceLastLocation suspends and
                        // the permission callback is not a suspend context. A denial resumes with
                        // the default location.
                        viewModelScope.launch {
                            continuation.resume(
                                if (granted) locationProvider.getDeviceLastLocation() else RoomConfigFactory.createDefault()
                            )
                        }
                    }
                }
            } else {
                RoomConfigFactory.createDefault()
            }
        }
        // A denied request or the default location ends up here when invalid, and this can suspend
        // until a stored location becomes valid.
        return if (response.isValid) {
            response
        } else {
            getLastApiLocation()
        }
    }

    /**
     * A valid stored location returns at once. Otherwise a child job collects locationState and
     * the rendezvous channel delivers the first valid value, after which the collector is
     * cancelled. With no valid value ever, this call keeps waiting.
     */
    private suspend fun getLastApiLocation(): DeviceLocation {
        val storedLocation = locationPreferences.location
        if (storedLocation.isValid) return storedLocation

        val channel = Channel<DeviceLocation>()
        val job = viewModelScope.launch {
            collectApiLocation(channel)
        }
        val lastLocation = channel.receive()
        job.cancel()
        return lastLocation
    }

    /**
     * Same wait as getLastApiLocation, but it only signals that a valid stored location exists.
     */
    private suspend fun waitForLocation() {
        val channel = Channel<Unit>()
        val job = viewModelScope.launch {
            collectLocation(channel)
        }
        channel.receive()
        job.cancel()
    }

    /**
     * This returns at once when the user is authorized or a temp token is already present.
     * Otherwise it waits for the first non-empty temp token.
     */
    private suspend fun waitForToken() {
        if (!profileRepository.isAuthorized() && credentials.tempToken.isEmpty()) {
            val channel = Channel<Unit>()
            val job = viewModelScope.launch {
                collectToken(channel)
            }
            channel.receive()
            job.cancel()
        }
    }

    // The members below (collectStates .. balanceListener, fetchRooms, reloadRooms, progressLiveData) follow
    // LiveCategoryViewModel's members of the same names; the callers here run them inside their own launch,
    // so each collects in place. State pairings from app.selveren.SelveRenCategoryFlowCollector. [GUESS]
    val progressLiveData = MutableLiveData<Boolean>()

    private suspend fun collectStates() {
        feedProvider.state.collect { pagingState ->
            progressLiveData.value = pagingState is LoadingState
            // The empty state drives inviteState, and every other state clears it.
            inviteState.value = pagingState is EmptyState
            // The load-more flag: this paging model has no loaded-with-more state, so every state clears it
            // (set only when it changes: the fragment sets its list up on each value).
            if (loadingState.value != false) loadingState.value = false
            // A reset sends an empty string on the event channel.
            if (pagingState is ResetState) eventChannel.value = ""
        }
    }

    /**
     * Items that are not SolriNoModel are dropped. Each emission rebuilds the content with the
     * current banner value.
     */
    private suspend fun subscribeProviders() {
        feedProvider.itemsFlow.collect { rooms ->
            buildContent(rooms.filterIsInstance<SolriNoModel>())
        }
    }

    private suspend fun subscribeProvidersUpdates() {
        // A banner change rebuilds the content from the last replayed feed items, or from an empty
        // list if none has been replayed.
        bannerRepository.banners.collect {
            buildContent(feedProvider.itemsFlow.replayCache.lastOrNull().orEmpty().filterIsInstance<SolriNoModel>())
        }
    }

    // The banner list goes in as it is, as the first-commit collector hands it on.
    @Suppress("UNCHECKED_CAST")
    private fun buildContent(calls: List<SolriNoModel>) {
        // The premium flag is read at build time, and balanceListener refreshes it later.
        adapter.build(calls, bannerRepository.banners.value as List<SelectableItem>, RoomMediaType.SelveRen, roomManager.isPremium())
    }

    private suspend fun subscribeForAuthState() {
        profileRepository.getAuthState().collect { isAuthorized ->
            errorState.value = requiresLogin && !isAuthorized
            if (shouldLoadRooms()) {
                reloadRooms(false)
            }
        }
    }

    private suspend fun subscribeForFilters() {
        // Every filter emission reloads using the last known location, falling back to the stored
        // one, without asking for permission.
        feedFilterProvider.stateFlow.collect { filter ->
            loadRooms(getLastKnownLocation() ?: locationPreferences.location, filter)
        }
    }

    private suspend fun balanceListener() {
        // Any call state emission refreshes the media flags from the current premium status.
        roomManager.callState.asFlow().collect {
            adapter.updateMediaFlags(roomManager.isPremium())
        }
    }

    private suspend fun fetchRooms() {
        loadRooms(getLastKnownLocation() ?: locationPreferences.location, feedFilterProvider.stateFlow.value)
    }

    /**
     * A true argument forces location resolution even when cached data may be shown without
     * location permission.
     */
    private fun reloadRooms(checkLocationPermission: Boolean) {
        val hasLocationPermission = permissionChecker?.hasAllPermissions(permissionRequest.locationPermissions) ?: false
        if (useCache && !hasLocationPermission && !checkLocationPermission) {
            progressLiveData.value = false
        } else {
            viewModelScope.launch {
                // This path can ask for permission and wait on the stored location, so it runs in
                // its own coroutine.
                loadRooms(obtainLastLocation(), feedFilterProvider.stateFlow.value)
            }
        }
    }

    /** Loads the feed around [location] with the selected option names of each filter in [filter]. */
    private fun loadRooms(location: DeviceLocation, filter: Map<String, List<FeedFilterOption>>) {
        // Only the option names reach the request. Example: a filter mapped to options named a and
        // b becomes that key mapped to the list a, b.
        val selection = filter.mapValues { (_, options) -> options.map { it.name } }
        feedProvider.load(
            listOf(LocationCoordinates(location.latitude, location.longitude), FilterSelection(selection)),
            feedProvider.isCacheExpired()
        )
    }

    private suspend fun collectApiLocation(channel: Channel<DeviceLocation>) {
        locationPreferences.locationState.collect { location ->
            if (location.isValid) channel.send(location)
        }
    }

    private suspend fun collectLocation(channel: Channel<Unit>) {
        locationPreferences.locationState.collect { location ->
            if (location.isValid) channel.send(Unit)
        }
    }

    private suspend fun collectToken(channel: Channel<Unit>) {
        // Non-String or empty tokens are ignored.
        credentials.tempTokenState.collect { token ->
            if ((token as? String).orEmpty().isNotEmpty()) channel.send(Unit)
        }
    }

    // Called by SelveRenCategoryFragment; only what it calls. [GUESS]
    fun loadMore() = feedProvider.loadMore()

    /** True while the room list is still loading (nothing loaded yet, or a load running): the fragment shows its shimmer then. */
    fun onResumed(): Boolean = feedProvider.state.value.let { it is IdleState || it is LoadingState }

    /** The tab was reselected with the list at the top: reload. */
    fun onTabReselected() = loadRooms(true)

    /** Leaving mid-load resets the feed to idle, so the next resume sees it idle and reloads (LiveCategoryFragment's onPause form). */
    fun onPaused() {
        if (feedProvider.state.value is LoadingState) feedProvider.setIdleState()
    }

    /** Starts a call (or, with [shouldAnswer], a chat) with the feed's user, in PaidChatCategoryViewModel's sendInviteBlock form. [GUESS] */
    fun sendInvite(item: SolriNoModel, shouldAnswer: Boolean) {
        // When offline, the network error text goes out as a one-off event and no call or chat is
        // started.
        if (!networkHelper.isConnected) {
            eventChannel.value = getString(R.string.network_error_message)
            return
        }
        val callType = CallFeature.CallType.Direct(
            userId = item.userId,
            photo = item.profileData.photo,
            name = item.profileData.name,
            isFree = item.profileData.vCardState.isVisible
        )
        // A numeric rate string is compacted by CompactNumberFormatter. A non-numeric one is
        // passed on unchanged.
        val rate = item.profileData.rateInInr.toFloatOrNull()?.let { CompactNumberFormatter.format(it) } ?: item.profileData.rateInInr
        val features = CallFeature(
            type = callType,
            analytic = CallFeature.Analytic(rate, CategorySourceMapper().toSource(subCategory)),
            features = CallFeatureFactory.toFeatures(item.profileData.callInformation)
        )
        // shouldAnswer picks a filtered chat, and otherwise a filtered call is started with the
        // same features.
        if (shouldAnswer) roomManager.startFilteredChat(features) else roomManager.startFilteredCall(features)
    }

    init {
        // The subtitle is fixed at construction, filled into the string resource with the
        // category's title.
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
        subscriptionJob = viewModelScope.launch {
            subscribeForFilters()
        }
        viewModelScope.launch {
            balanceListener()
        }
    }
}
