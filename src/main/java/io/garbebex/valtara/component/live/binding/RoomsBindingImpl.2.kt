package io.garbebex.valtara.component.live.binding

import account.SettingsStore
import account.UserSession
import activity.ActivityHub
import analytics.EventTracker
import feed.FeedCache
import feed.PendingFeedItems
import io.garbebex.valtara.component.live.RoomController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.valtara.media.RoomUrlResolver
import rooms.ProfileRepository
import rooms.RoomsRepository

class RoomsBindingImpl(
    private val roomRepository: RoomsRepository,
    private val profileRepository: ProfileRepository,
    private val roomController: RoomController,
    private val settingsStore: SettingsStore,
    private val userSession: UserSession,
    private val feedCache: FeedCache,
    private val pendingFeedItems: PendingFeedItems,
    roomUrlResolver: RoomUrlResolver,
    private val eventTracker: EventTracker,
    activityHub: ActivityHub
) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var roomStateJob: Job? = null

    /**
     * Replays the last event to new collectors and holds at most three events; DROP_OLDEST means
     * emitting never suspends.
     */
    private val eventChannel = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val _isJoinedState = MutableStateFlow(false)

    val activeRooms: Flow<List<String>> = flow {
        emit(emptyList())
    }

    /**
     * Every new collection restarts the state collection before mirroring _isJoinedState, so a
     * collector first sees false until the controller reports.
     */
    val isJoinedRoom: Flow<Boolean> = flow {
        collectRoomState()
        emitAll(_isJoinedState)
    }

    suspend fun collectRoomState() {
        // Cancelling the earlier job keeps a single collector writing _isJoinedState.
        roomStateJob?.cancel()
        roomController.prepare(null)
        roomStateJob = scope.launch {
            roomController.state.collect { serviceState ->
                _isJoinedState.value = serviceState.isInitialized
            }
        }
    }

    suspend fun isActiveRoom(roomId: String?): Boolean {
        // Comparing with true turns a null result into false.
        return roomController.withService { activeRoomId == roomId } == true
    }

    suspend fun notifyProfileChanged() {
        roomRepository.updateMyMemberProfile(
            com.bumptech.glide.c_2.T(userSession),
            roomController.withService { activeMemberId }
        )
        profileRepository.updateMemberProfile(
            com.bumptech.glide.c_2.T(userSession),
            roomController.withService { activeMemberId }
        )
    }

    suspend fun notifyUserLogout() {
        roomController.withService {
            invitations = emptyList()
        }
        // The one-click gifting and swipe tip flags are cleared, while the PIP permission alert is
        // switched back on.
        val before = false
        val preferences = settingsStore.preferences
        preferences.putValue(before, "KEY_ONE_CLICK_GIFTING")
        preferences.putValue(before, "KEY_LIVE_FEED_SWIPE_TIP")
        preferences.putValue(true, "KEY_PIP_PERMISSION_ALERT_ENABLED")
        // Resets every cached feed in every scope, and every pending pool, so the next session
        // starts empty.
        feedCache.scopes.forEach { (_, value) -> value.forEach { it.reset() } }
        pendingFeedItems.pools.forEach { it.reset() }
    }

}
