/*
 * Exposes live room state to callers and reads the current room and local participant through
 * RoomServiceBinder's service. Every service access is null-chained, so calls made before a
 * service is available return false or null instead of failing. Collecting isJoinedRoom starts a
 * fresh room-state collection job and then relays _isJoinedState. Profile changes send a resolved
 * value and the active member id to two repositories in turn.
 */
package io.garbebex.valtara.component.live.binding

import account.SettingsStore
import analytics.EventTracker
import feed.FeedCache
import feed.PendingFeedItems
import io.valtara.domain.entity.room.RoomMediaType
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
import app.lifecycle.PipStateHolder
import app.polls.PollTextResolver
import app.valtara.media.RoomUrlResolver
import io.garbebex.valtara.component.live.RoomServiceBinder
import rooms.ProfileRepository
import rooms.RoomsRepository

class RoomsBindingImpl(
    private val roomRepository: RoomsRepository,
    private val profileRepository: ProfileRepository,
    roomServiceBinder: RoomServiceBinder,
    private val settingsStore: SettingsStore,
    private val pollTextResolver: PollTextResolver,
    private val feedCache: FeedCache,
    private val pendingFeedItems: PendingFeedItems,
    roomUrlResolver: RoomUrlResolver,
    val eventTracker: EventTracker,
    pipStateHolder: PipStateHolder
) {
    private val roomController: RoomServiceBinder = roomServiceBinder

    /** The picture-in-picture state that DeeplinkProxyActivity checks. */
    val pipController: PipStateHolder = pipStateHolder

    /**
     * Jobs launched here run on the main dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds only the latest collection job, so a new isJoinedRoom collector replaces the previous
     * one rather than adding to it.
     */
    private var roomStateJob: Job? = null

    private val eventChannel = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Starts as false and is what isJoinedRoom relays to its collectors.
     */
    private val _isJoinedState = MutableStateFlow(false)

    /**
     * Emits one empty list and then completes.
     */
    val activeRooms: Flow<List<String>> = flow {
        emit(emptyList())
    }

    /**
     * Cancelling before launching keeps at most one collectRoomState job running across repeated
     * collections.
     */
    val isJoinedRoom: Flow<Boolean> = flow {
        roomStateJob?.cancel()
        roomStateJob = scope.launch { collectRoomState() }
        emitAll(_isJoinedState)
    }

    suspend fun collectRoomState() {
        roomController.getService()?.roomViewModel?.observeState()?.collect {

        }
    }

    /**
     * The id comparison ignores case, so "Room1" matches "room1".
     */
    suspend fun isActiveRoom(id: String): Boolean {
        return roomController.getService()?.roomViewModel?.currentRoom()?.id?.equals(id, true) ?: false
    }

    /**
     * Null when there is no service, view model or local participant.
     */
    suspend fun getActiveMemberId(): String? {
        return roomController.getService()?.roomViewModel?.localParticipant()?.memberId
    }

    /**
     * The room repository is updated before the profile repository, and the member id is looked up
     * separately for each call.
     */
    suspend fun notifyProfileChanged() {
        roomRepository.updateMyMemberProfile(
            pollTextResolver.resolveValue(""),
            roomController.withService { getActiveMemberId() }
        )
        profileRepository.updateMemberProfile(
            pollTextResolver.resolveValue(""),
            roomController.withService { getActiveMemberId() }
        )
    }

    suspend fun notifyUserLogout() {
        if (roomController.getService()?.roomViewModel?.isSpeakerOn() == true) {
            roomController.getService()?.roomViewModel?.setSpeakerOn(true)
        } else if (roomController.getService()?.roomViewModel?.currentRoom()?.mediaType == RoomMediaType.Video) {
            roomController.getService()?.roomViewModel?.setSpeakerOn(true)
        }
    }
}
