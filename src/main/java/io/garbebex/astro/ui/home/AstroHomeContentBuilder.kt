/*
 * Keeps the home screen's pieces in mutable fields and in contentData, and republishes them as one
 * AstroHomeState through state. Callers change a piece through setIfChanged or a build method. A
 * real change schedules pushState, which reads every field again into a new state. Only
 * buildRefreshing pushes at once, without scheduling.
 */
package io.garbebex.astro.ui.home

import astro.home.AstroHomeState
import astro.home.ContentState
import astrohome.MutableAgoraState
import feed.FeedConfig
import valtara.manager.ValtaRaBufferManager as FeedConfigImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.today.AstroDashboard
import io.profile.domain.entity.profile.UserProfileV2
import io.valtara.domain.entity.room.RoomShort
import kotlinx.coroutines.launch
import state.TicketLoading as InitialLoadingState
import astro.home.AstroHomeUiState
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1

/**
 * Collects the home screen content and publishes it as a single [AstroHomeState].
 */
class AstroHomeContentBuilder(
    val scope: CoroutineScope,
    config: FeedConfig
) {

    var isCreator: Boolean = false

    var hasVCard: Boolean = false

    var isRefreshing: Boolean = false

    /**
     * The holder that pushState copies into ContentState. Writing to it directly does not publish
     * anything until the next push.
     */
    val contentData = MutableAgoraState()
    var rebuildJob: Job? = null

    val refreshDelayMillis = 300L

    /**
     * Built while the fields still hold false. The constructor throws ClassCastException unless
     * config is the FeedConfigImpl type.
     */
    val state = MutableStateFlow(
        AstroHomeState(
            isCreator = isCreator,
            hasVCard = hasVCard,
            content = ContentState(
                chatRoomList = emptyList(),
                liveRoomList = emptyList(),
                privateRoomList = emptyList(),
                toolsList = emptyList<Any?>(),
                banner = emptyList<Any?>(),
                dashboard = null,
                profile = null
            ),
            state = InitialLoadingState,
            isRefreshing = isRefreshing,
            buffer = (config as FeedConfigImpl).bufferConfig
        )
    )

    val contentFlow: StateFlow<AstroHomeState> get() = state

    /** GUESS (astro2): the view model's posts / call options / polls lists (set by AstroHomeUiState::x refs). */
    val uiState = AstroHomeUiState()

    /** GUESS (astro2): what the view model's loaders post (birth details, daily mood, connected astrologers). */
    var birthDetails: Any? = null
    var dailyMood: Any? = null
    var pundits: Any? = null

    /**
     * Setting this writes straight to contentData without scheduling a rebuild. buildDashboard
     * does schedule one.
     */
    var dashboard: AstroDashboard?
        get() = contentData.dashboard
        set(value) { contentData.dashboard = value }

    fun attachUserType(isCreator: Boolean) = setIfChanged(this::isCreator, isCreator)

    /**
     * Null becomes an empty list. Passing null while the banner list is already empty therefore
     * changes nothing and pushes nothing.
     */
    fun buildBanners(list: List<*>?) = setIfChanged(contentData::banner, list ?: emptyList<Any?>())

    fun buildUser(profile: UserProfileV2?) = setIfChanged(contentData::profile, profile)

    fun buildDashboard(dashboard: AstroDashboard?) = setIfChanged(contentData::dashboard, dashboard)

    fun buildTools(tools: List<*>?) = setIfChanged(contentData::toolsList, tools ?: emptyList<Any?>())

    /**
     * The cast is unchecked, so elements of the wrong type are not caught here and only fail when
     * read as RoomShort.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildLiveRoomList(list: List<*>) = setIfChanged(contentData::liveRoomList, list as List<RoomShort>)

    @Suppress("UNCHECKED_CAST")
    fun buildPrivateRoomList(list: List<*>) = setIfChanged(contentData::privateRoomList, list as List<RoomShort>)

    @Suppress("UNCHECKED_CAST")
    fun buildChatRoomList(list: List<*>) = setIfChanged(contentData::chatRoomList, list as List<RoomShort>)

    /**
     * Pushes synchronously, so the refreshing flag reaches collectors before any pending scheduled
     * rebuild.
     */
    fun buildRefreshing(value: Boolean) {
        if (isRefreshing != value) {
            isRefreshing = value
            pushState()
        }
    }

    /**
     * Rebuilds the whole state from the current fields rather than patching the last value.
     */
    fun pushState() {
        val currentState = state.value

        val newContent = ContentState(
            chatRoomList = contentData.chatRoomList,
            liveRoomList = contentData.liveRoomList,
            privateRoomList = contentData.privateRoomList,
            toolsList = contentData.toolsList,
            banner = contentData.banner,
            dashboard = contentData.dashboard,
            profile = contentData.profile
        )

        // The loading state and buffer are carried over from the previous value, so pushState
        // never changes them.
        val newState = AstroHomeState(
            isCreator = isCreator,
            hasVCard = hasVCard,
            content = newContent,
            state = currentState.state,
            isRefreshing = isRefreshing,
            buffer = currentState.buffer
        )

        state.value = newState
    }

    /**
     * Compares with equals. An equal but different list instance counts as unchanged.
     */
    fun <T> setIfChanged(property: KMutableProperty0<T>, value: T) {
        if (property.get() != value) {
            property.set(value)
            scheduleRebuildContent()
        }
    }

    /** [setIfChanged] for an unbound reference to a field of [uiState]. */
    @JvmName("setUiStateIfChanged")
    fun <T> setIfChanged(property: KMutableProperty1<AstroHomeUiState, T>, value: T) {
        // Both unbound overloads erase to the same JVM signature, which is why each carries its
        // own JvmName.
        if (property.get(uiState) != value) {
            property.set(uiState, value)
            scheduleRebuildContent()
        }
    }

    /** [setIfChanged] for an unbound reference to a property of this builder. */
    @JvmName("setBuilderIfChanged")
    fun <T> setIfChanged(property: KMutableProperty1<AstroHomeContentBuilder, T>, value: T) {
        if (property.get(this) != value) {
            property.set(this, value)
            scheduleRebuildContent()
        }
    }

    // Cancels a pending rebuild and starts a new one
    private fun scheduleRebuildContent() {
        // When the scope's dispatcher does not run the launch at once, a burst of changes cancels
        // the earlier pending jobs, leaving one push that reflects all of them.
        rebuildJob?.cancel()
        rebuildJob = scope.launch {
            pushState()
        }
    }
}
