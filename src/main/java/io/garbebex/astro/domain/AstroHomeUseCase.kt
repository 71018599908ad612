/*
 * Drives three astrology room feeds, one per media type (Video, SelveRen, Chat), each taken from a
 * provider pool with the "Astrology"/"All" options. Every load builds its filters from
 * AstroDefaultFilterInitialize at call time, so the location and filter keys current at that
 * moment are sent. subscribe starts the filter-key collector and forwards each feed's item lists
 * into a replaying shared flow. The posts, polls and dashboard state flows change only when code
 * outside this class writes them.
 */
package io.garbebex.astro.domain

import feed.provider.FeedProviderPool
import feed.provider.FeedScopePool
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.provider.feed.FeedScope
import io.valtara.domain.provider.feed.impl.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AstroHomeUseCase(
    valtaRaProvider: FeedProviderPool,
    chatRoomsProvider: FeedScopePool,
    private val filterInitializer: AstroDefaultFilterInitialize
) : CoroutineScope {

    /**
     * Supervisor job, so one failing forwarder leaves the other two running.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * replay = 1 hands a new subscriber the latest room list; the replay slot plus 10 extra give
     * 11 slots, and once a slow subscriber leaves them full, emit suspends the forwarding
     * collector instead of dropping lists.
     */
    val valtaRaChannel = MutableSharedFlow<List<Room>>(
        replay = 1,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * Same replay and buffer policy as valtaRaChannel.
     */
    val callRoomsChannel = MutableSharedFlow<List<Room>>(
        replay = 1,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val chatRoomsChannel = MutableSharedFlow<List<Room>>(
        replay = 1,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    private val valtaRaProviderFeed = valtaRaProvider.findOrCreate(
        FeedOptions("Astrology", "All"), RoomMediaType.Video, FeedScope.Feed
    )
    /**
     * Call and chat feeds come from the same pool with the same options and scope, and differ only
     * by media type.
     */
    private val callRoomsProviderFeed = chatRoomsProvider.findOrCreate(
        FeedOptions("Astrology", "All"), RoomMediaType.SelveRen, FeedScope.Feed
    )
    private val chatRoomsProviderFeed = chatRoomsProvider.findOrCreate(
        FeedOptions("Astrology", "All"), RoomMediaType.Chat, FeedScope.Feed
    )

    suspend fun loadCallRooms() {
        callRoomsProviderFeed.load(
            filterInitializer.makeFilters(RoomMediaType.SelveRen)
        )
    }

    suspend fun loadChatRooms() {
        chatRoomsProviderFeed.load(
            filterInitializer.makeFilters(RoomMediaType.Chat)
        )
    }

    suspend fun loadValtaRa() {
        valtaRaProviderFeed.load(
            filterInitializer.makeFilters(RoomMediaType.Video)
        )
    }

    /**
     * Runs the three forced loads one after another; each awaits its own makeFilters, so the
     * location is read three times, and an exception from one skips the loads after it.
     */
    suspend fun refresh() {
        valtaRaProviderFeed.load(
            filterInitializer.makeFilters(RoomMediaType.Video), isForce = true
        )
        callRoomsProviderFeed.load(
            filterInitializer.makeFilters(RoomMediaType.SelveRen), isForce = true
        )
        chatRoomsProviderFeed.load(
            filterInitializer.makeFilters(RoomMediaType.Chat), isForce = true
        )
    }

    /**
     * Each call launches another filter collector and three more forwarders, so a second call
     * forwards every list twice.
     */
    fun subscribe() {
        filterInitializer.subscribeForFilters()

        launch {
            // The feed's items are the rooms themselves (its page models), so each list is forwarded as is.
            valtaRaProviderFeed.itemsFlow.collect { items ->
                val rooms = items
                valtaRaChannel.emit(rooms)
            }
        }

        launch {
            callRoomsProviderFeed.itemsFlow.collect { items ->
                val rooms = items
                callRoomsChannel.emit(rooms)
            }
        }

        launch {
            chatRoomsProviderFeed.itemsFlow.collect { items ->
                val rooms = items
                chatRoomsChannel.emit(rooms)
            }
        }
    }

    /**
     * GUESS (astro2): posts and polls have no source in the tree (no endpoint, no repository in this
     * use case's constructor); these flows hold what is posted to them. The dashboard is the one the
     * home's earnings load (LoadTelviLioEarnings) posts.
     */
    val posts = MutableStateFlow<List<Any?>>(emptyList())
    val myPosts = MutableStateFlow<List<Any?>>(emptyList())
    val polls = MutableStateFlow<List<Any?>>(emptyList())
    val dashboard = MutableStateFlow<DashboardResult?>(null)

    /**
     * The state flow is exposed as Flow: a collector gets the current list first, then later
     * values.
     */
    fun getPosts(): Flow<List<Any?>> = posts

    fun getMyPosts(): Flow<List<Any?>> = myPosts

    fun getPolls(): Flow<List<Any?>> = polls

    /** GUESS (astro2): nothing in this use case holds a balance source; the view model's call is kept. */
    fun reloadBalance() {
    }

}
