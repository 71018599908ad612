/*
 * Keeps the list of rooms a swipeable live pager shows, built from a shared feed provider chosen
 * by the caller's provider config. loadRooms must run first: it picks the provider, records the
 * room being opened, maps the provider's current items into join configs, and starts two
 * coroutines that repost each later item list on eventFlow and each paging state on uiState. Join
 * extras come from resolveJoinExtra, which depends on currentRoomId being set before mapping. A
 * binding to the room service starts at construction and is released in onCleared, and
 * getActiveRoom waits for that binding before asking the service for its current room.
 */
package io.garbebex.valtara.ui.live

import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.EventLiveData
import app.valtara.events.NoOpRoomSession
import app.live.room.RoomEngine
import app.sheet.ApplicationViewModel
import feed.provider.FeedScopePool
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.feed.rooms.LiveFeedSwipeTipManagerImpl
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.impl.BaseFeedProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveViewModel(
    val liveComponent: RoomServiceBinder,
    val providerFactory: FeedScopePool,
    val feedRooms: LiveFeedSwipeTipManagerImpl,
    application: Application,
) : ApplicationViewModel(application) {

    var feedProvider: BaseFeedProvider? = null
    var rooms = ArrayList<RoomJoinConfig>()
        private set
    private var statesJob: Job? = null
    private var roomsJob: Job? = null

    fun loadRooms(current: RoomJoinConfig, config: RoomProviderConfig?): Pair<ArrayList<RoomJoinConfig>, Int> {
        // With a null config there is no provider, so rooms holds only the current room and
        // neither collector ever emits.
        feedProvider = config?.let {
            providerFactory.findOrCreate(it.options, it.mediaType, it.scope)
        }
        isInitialLoad = true
        // Set before the mapping below, because resolveJoinExtra compares each room with this id
        // to keep the caller's extra for the opened room.
        currentRoomId = current.resolveRoomId()
        currentJoinExtra = current.extra

        rooms = ArrayList(feedProvider?.items?.map {
            RoomJoinConfig(
                it as RoomShort, null, current.source, it.mediaType,
                config?.options ?: FeedOptions("", ""),
                false,
                extra = resolveJoinExtra(it),
            )
        } ?: emptyList())
        // The pager always gets at least one room: an empty feed falls back to the room being
        // opened.
        if (rooms.isEmpty()) rooms.add(current)

        // Cancelling the earlier collectors stops a repeated call from still posting rooms or
        // states of a previous provider.
        roomsJob?.cancel()
        roomsJob = viewModelScope.launch {
            feedProvider?.itemsFlow?.collect { items ->
                // A new feed page: the pager gets the rooms mapped as above (lead: fill as loadRooms does).
                rooms = ArrayList(items.map {
                    RoomJoinConfig(
                        it as RoomShort, null, current.source, it.mediaType,
                        config?.options ?: FeedOptions("", ""),
                        false,
                        extra = resolveJoinExtra(it),
                    )
                })
                if (rooms.isEmpty()) rooms.add(current)
                eventFlow.postEvent(rooms)
            }
        }
        statesJob?.cancel()
        statesJob = viewModelScope.launch {
            // The feed's paging state, which the fragment's feed controller reads for pagination.
            feedProvider?.state?.collect { uiState.postValue(it) }
        }

        // This is -1 when the opened room is absent from a non-empty feed, e.g. feed [a, b] while
        // opening c returns ([a, b], -1); an empty feed returns ([c], 0).
        val index = rooms.indexOfFirst { it.resolveRoomId() == currentRoomId }
        return rooms to index
    }

    val eventFlow = EventLiveData<List<RoomJoinConfig>>()

    val uiState = K_2<Any?>()

    val roomLiveData = feedRooms.tipEvents.asLiveData()

    var isInitialLoad: Boolean = true
    var isActive: Boolean = true
    var currentRoomId: String = ""
    var currentJoinExtra: JoinRoomExtra = JoinRoomExtra.Nothing

    /** Loads the next page of the feed the rooms came from (the pager reached its last room). */
    fun loadMore() {
        feedProvider?.loadMore()
    }

    /** The user swiped to another room: the swipe tip waits its full time again. GUESS from the name. */
    fun onFeedSwiped() {
        feedRooms.restartTipTask()
    }

    override fun onCleared() {
        statesJob?.cancel()
        roomsJob?.cancel()
        liveComponent.unbind()
    }


    /**
     * Launched while the view model is constructed, so binding begins at once; getActiveRoom joins
     * this job.
     */
    private val activeRoomJob: Job? = viewModelScope.launch {
        liveComponent.bind(null)
    }

    fun resolveJoinExtra(room: RoomShort): JoinRoomExtra {
        val battleId = room.battleId.orEmpty()
        // The opened room keeps its own extra; any other video room with a non-empty battle id
        // joins that battle, e.g. battle b1 on room r2 gives Battle(b1, r2); every other case gets
        // Nothing.
        return if (currentRoomId == room.id) currentJoinExtra
        else if (battleId.isNotEmpty() && room.mediaType == RoomMediaType.Video) {
            JoinRoomExtra.Battle(battleId, room.id)
        } else JoinRoomExtra.Nothing
    }

    suspend fun getActiveRoom(): Room? {
        // the service is only available once binding has finished
        activeRoomJob?.join()
        val engine: RoomEngine = liveComponent.service?.roomViewModel ?: NoOpRoomSession()
        return engine.currentRoom()
    }
}
