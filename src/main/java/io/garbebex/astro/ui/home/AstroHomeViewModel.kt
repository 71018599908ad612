/*
 * Drives the astrology home screen by subscribing at construction to banner, profile, dashboard,
 * room, post, poll and call-option flows and pushing each value into one AstroHomeContentBuilder,
 * whose contentFlow the screen observes. Which subscriptions start depends on isCreator: creators
 * get their own posts and keep an incoming-call preference in step with their profile's call type,
 * while other users get posts, call options, polls and start-call analytics. loadTelviLio then
 * fires one-shot fetches whose success callbacks set builder fields through setIfChanged. Most
 * user actions are wrapped in a command object that receives this view model and runs inside
 * viewModelScope, so that work is cancelled when the view model is cleared.
 */
package io.garbebex.astro.ui.home

import android.app.Application
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.state2.BadgeState
import preferences.PreferenceHolder
import feed.VideoRepository
import feed.FeedConfig
import app.featureconfig.RemoteFeatureConfig
import flows.MappedFlow
import app.holders.ProviderHolder
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.astro.domain.AstroHomeUseCase
import io.garbebex.astro.domain.HomeAstroProvider
import io.garbebex.astro.domain.HomeBannerProvider
import io.garbebex.astro.domain.ToolsAnalytics
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.valtara.domain.manager.CallController
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.permission.PermissionRequester
import app.permission.PermissionKind
import astro.home.AstroHomeUiState
import app.today.AstroTool
import io.profile.domain.entity.profile.CallInformation
import io.garbebex.network.entity.profile.v2.RoomType
import io.valtara.domain.entity.room.RoomShort
import app.common.viewmodel.BaseViewModel
import app.common.viewmodel.EventLiveData
import app.common.viewmodel.PendingLiveData

class AstroHomeViewModel(
    holder: ProviderHolder,
    application: Application,
    internal val astroRepository: AstroHomeUseCase,
    internal val astroFeatureSource: HomeBannerProvider,
    internal val callOptionsProvider: HomeAstroProvider,
    internal val liveRoomManager: CallController,
    internal val profileRepository: UserSessionStore,
    internal val feedRepository: VideoRepository,
    internal val mediaRepository: PreferenceHolder,
    internal val permissionResultCaller: PermissionRequester,
    internal val astroConfigRepository: ToolsAnalytics,
    internal val appSettings: AnalyticsTracker,
    internal val credentialsStore: CredentialsProvider,
    feedConfig: FeedConfig,
    featureConfig: RemoteFeatureConfig,
) : BaseViewModel(holder, application) {
    /**
     * The builder gets the creator flag once, at construction, while isCreator itself is re-read
     * on every access, so a later change of profile type reaches the builder only through a new
     * view model.
     */
    internal val contentBuilder = AstroHomeContentBuilder(viewModelScope, feedConfig).apply {
        attachUserType(this@AstroHomeViewModel.isCreator)
    }
    val uiEvents = EventLiveData<AstroUiEvent>()
    val navigationEvents = PendingLiveData()
    val contentFlow = contentBuilder.contentFlow
    val liveRoomFlow = liveRoomManager.eventFlow
    /**
     * All three icon flags are computed once; a creator sees only the notification icon, and
     * search also needs the HOME_SEARCH feature to be enabled.
     */
    val homeUiState: BadgeState = BadgeState(
        showSearchIcon = featureConfig.isEnabled(GarbebexFeature.HOME_SEARCH) && !isCreator,
        showReportsIcon = !isCreator,
        showNotificationIcon = isCreator,
    )

    init {
        liveRoomManager.reloadBalance()
        // Banners, user and dashboard run as children of one parent coroutine, so cancelling that
        // parent stops all three together.
        viewModelScope.launch {

            launch {
                bannerList.collect(contentBuilder::buildBanners)
            }

            launch {
                profileUpdateFlow.collect(contentBuilder::buildUser)
            }

            launch {
                dashboardFlow.collect(contentBuilder::buildDashboard)
            }
        }
        viewModelScope.launch {
            valtaRaFlow.collect(contentBuilder::buildLiveRoomList)
        }
        viewModelScope.launch {
            privateRoomsFlow.collect(contentBuilder::buildPrivateRoomList)
        }
        viewModelScope.launch {
            chatRoomsFlow.collect(contentBuilder::buildChatRoomList)
        }
        // The vCard check follows the account's wallet; the tools follow the home's tools by section.
        viewModelScope.launch { SubscribeProvidersLifecycle(this@AstroHomeViewModel).run() }
        viewModelScope.launch { SubscribeProvidersEarnings(this@AstroHomeViewModel).run() }
        // Creators see their own posts, while other users also get a balance reload plus post,
        // call-option and poll lists; these branches are exclusive, so the builder fields of the
        // other branch are never set by this view model.
        if (isCreator) {
            viewModelScope.launch {
                creatorPostsFlow
                    .onEach {
                        contentBuilder.setIfChanged(AstroHomeUiState::creatorPostsList, it)
                    }
                    .launchIn(this)
            }
        } else {
            astroRepository.reloadBalance()
            viewModelScope.launch {
                userPostsList
                    .onEach {
                        contentBuilder.setIfChanged(AstroHomeUiState::userPostList, it)
                    }
                    .launchIn(this)
            }

            viewModelScope.launch {
                callOptions
                    .onEach {
                        contentBuilder.setIfChanged(AstroHomeUiState::callOptionList, it)
                    }
                    .launchIn(this)
            }

            viewModelScope.launch {
                pollsFlow
                    .onEach {
                        contentBuilder.setIfChanged(AstroHomeUiState::pollsList, it)
                    }
                    .launchIn(this)
            }
        }
        if (isCreator) {
            // For a creator, each profile call type is stored as a string preference, for example
            // online with neither audio nor video gives "2", online with either gives "1", offline
            // gives "0", and a busy profile leaves the stored value as it was.
            val callTypeFlow = MappedFlow(callOptionsProvider.telviLioRepository.profileFlow, 1)
            viewModelScope.launch {
                callTypeFlow
                    .onEach { callType ->
                        when (callType) {
                            is ProfileCallType.OfflineProfile -> {
                                mediaRepository.putString(PerferenceKey.INCOMING_CALL, "0")
                            }
                            is ProfileCallType.OnlineProfile -> {
                                if (!callType.hasAudio && !callType.hasVideo) {
                                    mediaRepository.putString(PerferenceKey.INCOMING_CALL, "2")
                                } else {
                                    mediaRepository.putString(PerferenceKey.INCOMING_CALL, "1")
                                }
                            }
                            is ProfileCallType.BusyProfile -> {}
                        }
                    }
                    .launchIn(this)
            }
        }
        // Called after every subscription is launched, so the one-shot fetch results land in a
        // builder whose flows are already being collected.
        loadTelviLio()
        if (!isCreator) {
            viewModelScope.launch {
                // For a non-creator, each non-null room whose room type has a name is reported as
                // a start-call event; a missing creator becomes empty id and name strings, and
                // RoomType.valueOf throws if the name matches no enum constant.
                liveRoomManager.myRoomFlow.onEach { roomInfo ->
                    roomInfo?.let {
                        roomInfo.roomType.roomName?.let {
                            appSettings.trackEvent(
                                StartCallEvent(
                                    roomId = roomInfo.roomId,
                                    sellerId = roomInfo.creator?.id ?: "",
                                    sellerName = roomInfo.creator?.displayName ?: "",
                                    type = RoomType.valueOf(it)
                                )
                            )
                        }
                    }
                }.stateIn(this)
            }
        }

    }

    /**
     * Starts every fetch in its own coroutine, so they run independently, and a failure only logs
     * its message while leaving the matching builder field unchanged.
     */
    internal fun loadTelviLio() {
        viewModelScope.launch { LoadTelviLioEarnings(this@AstroHomeViewModel).run() }
        viewModelScope.launch {
            astroConfigRepository.fetchAstroConfig(
                onSuccess = { config ->
                },
                onError = {
                }
            )
        }
        viewModelScope.launch {
            astroConfigRepository.fetchBirthDetails(
                onSuccess = { birthDetail ->
                    contentBuilder.setIfChanged(
                        AstroHomeContentBuilder::birthDetails,
                        birthDetail
                    )
                    viewModelScope.launch {
                        // Only after birth details arrive is the first dashboard value read and
                        // set; firstOrNull gives null when the flow completes empty or its item
                        // has no data.
                        contentBuilder.setIfChanged(
                            AstroHomeContentBuilder::dashboard,
                            astroRepository.dashboard.firstOrNull()?.data
                        )
                    }
                },
                onError = {
                    debug("Horoscope Error: ${it.message}")
                }
            )
        }
        if (!isCreator) {
            viewModelScope.launch {
                astroConfigRepository.fetchMoodLog(
                    onSuccess = { data ->
                        if (data.shouldLog) {
                            contentBuilder.setIfChanged(
                                AstroHomeContentBuilder::dailyMood,
                                data
                            )
                        }
                    },
                    onError = {
                        debug("Mood Log Error: ${it.message}")
                    }
                )
            }
        }
        viewModelScope.launch {
            astroConfigRepository.fetchConnectedAstrologers(
                onSuccess = { data ->
                    contentBuilder.setIfChanged(
                        AstroHomeContentBuilder::pundits,
                        data
                    )
                },
                onError = {
                    debug("Pundit Error: ${it.message}")
                }
            )
        }
    }
    internal fun trackFreeTool(tool: AstroTool) {
        viewModelScope.launch { TrackFreeTool(this@AstroHomeViewModel, tool).run() }
    }

    fun switchCallState(call: CallInformation.Call, enabled: Boolean) {
        viewModelScope.launch { SwitchCallStateToggleOption(call, this@AstroHomeViewModel, enabled).run() }
    }

    fun revokeCallOptions() {
        viewModelScope.launch { RevokeCallOptions(this@AstroHomeViewModel).run() }
    }

    internal fun switchToggleState(enabled: Boolean) {
        viewModelScope.launch { SwitchToggleState(this@AstroHomeViewModel, enabled).run() }
    }

    internal fun requestNotificationPermission() {
        // Only the notification permission is requested, and the result goes to a new
        // AstroHomeActionHandler bound to this view model.
        permissionResultCaller.requestPermissions(arrayOf(PermissionKind.NOTIFICATIONS), AstroHomeActionHandler(this, 1))
    }

    // Suspends until the user is authorized, unless already authorized or a temporary token exists.
    internal suspend fun waitForToken(){
        if(!profileRepository.isAuthorized() && credentialsStore.tempToken.isEmpty()){
            // With a rendezvous channel, send suspends until receive takes it, and collectLatest
            // cancels a pending send when a newer auth state arrives; the first auth-state
            // emission releases the caller, then the collector is cancelled.
            val channel = Channel<Unit>(Channel.RENDEZVOUS)
            val collectorJob = viewModelScope.launch {
                profileRepository.getAuthState().collectLatest {
                    channel.send(Unit)
                }
            }
            channel.receive()
            collectorJob.cancel()
        }
    }
    /**
     * Each read of this getter builds a new flow chain, so every collector gets its own upstream
     * subscription.
     */
    private val bannerList
        get() = astroFeatureSource.getBanners().catch { e ->
            debug("astroFeatureSource: bannerList: ${e.message}")

            // The fallback is emitted before map, so after an error buildBanners receives the
            // fallback's list, which is null here.
            emit(
                BannerList(
                    null, false
                )
            )
        }.map {
            it.list
        }

    private val creatorPostsFlow
        get() =
        astroRepository.getMyPosts()

    private val userPostsList
        get() =
        astroRepository.getPosts().catch { e ->
            debug("astroRepository: userPostsList: ${e.message}")
            emit(emptyList())
        }

    private val profileUpdateFlow
        get() = flow {
            // Failed profile loads are only reported to analytics and never emitted, so buildUser
            // sees successful profiles only.
            callOptionsProvider.telviLioRepository.profileFlow.map(::ProfileLoadResult).collect {
                if (it.isSuccess)
                    emit(it.userProfile)
                else
                    appSettings.trackEvent(ProfileLoadFailedEvent("AstroHomeViewModel"))
            }
        }

    private val dashboardFlow
        get() = astroRepository.dashboard.catch { e ->
            debug("astroRepository: dashboardFlow: ${e.message}")
            // An error turns into a null dashboard, which map passes through as null data instead
            // of ending the stream.
            emit(null)
        }.map { astro ->
            astro?.data
        }

    private val valtaRaFlow
        get() = astroRepository.valtaRaChannel

    private val privateRoomsFlow
        get() = astroRepository.callRoomsChannel.map {
            // When the stored host-as-home preference, defaulting to 0, is not false, only striker
            // rooms are kept; otherwise only the rooms that are not striker rooms pass.
            if(!mediaRepository.getInt(PerferenceKey.IS_HOST_AS_APP_HOME_PAGE,0).isFalse) it.filter { it.isStrikerRoom() } else it.filter { !it.isStrikerRoom() }
        }.catch { e ->
            debug("callOptionsProvider PrivateRooms: ${e.message}")
            emit(emptyList())
        }
    /** A room whose creator (the owner) has the "striker" content category; a room with no owner has none. */
    private fun Any.isStrikerRoom(): Boolean =
        (this as RoomShort).owner?.creatorCategories.orEmpty().any { it.name == "striker" }

    private val chatRoomsFlow
        get() =
        astroRepository.chatRoomsChannel.catch { e ->
            debug("callOptionsProvider: chatRoomsFlow: ${e.message}")
            emit(emptyList())
        }
    /**
     * An error in the call-option flow turns into one empty list, so the builder clears its call
     * options instead of keeping stale ones.
     */
    private val callOptions
        get() =
        callOptionsProvider.callOptions.catch { e ->
            debug("AstroHomeContentBuilder: onError ${e.message}")
            emit(emptyList())
        }

    private val pollsFlow
        get() =
        astroRepository.getPolls().catch { e ->
            debug("astroRepository: pollsFlow: ${e.message}")
            emit(emptyList())
        }

    /**
     * Re-read from the profile store on every access, so branches in init and loadTelviLio each
     * use the type current at that moment.
     */
    internal val isCreator: Boolean
        get() =
        profileRepository.getProfileTypeState().isCreator()
}
