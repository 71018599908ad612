/*
 * Keeps one subscription per alt room id, joining rooms through a scenario and keeping the video
 * socket connected while subscriptions are held. Construction starts three coroutines on the main
 * dispatcher. Active-room checks wait for the room-service binding job first, so they never see an
 * unbound service. A mutex serializes subscribe, unsubscribe and reJoinRooms over the shared map.
 * reJoinRooms refreshes the attributes of every stored room and pushes each change into that
 * room's event stream.
 */
package io.garbebex.valtara.component.live.alt

import app.liveroom.event.AltAttributesChanged
import app.liveroom.event.RoomAttributes
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.core.scenario.JoinAltRoomScenario
import io.garbebex.valtara.component.live.core.scenario.LeaveAltRoomScenario
import io.garbebex.valtara.component.live.core.scenario.collector.alt.AltRoomEventsCollector
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.valtara.events.NoOpRoomSession
import app.room.subscription.AltSubscription

class AltRoomManagerImpl(
    val roomServiceProvider: RoomServiceBinder,
    internal val socketManager: RoomSocketManager,
    internal val eventCollector: AltRoomEventsCollector,
    private val subscriptionApi: JoinAltRoomScenario,
    private val roomSubscriber: LeaveAltRoomScenario
) {

    /**
     * Keyed by room id. An entry is added only after a successful join and is removed by
     * unsubscribe.
     */
    val subscriptions = mutableMapOf<String, AltSubscription>()

    @JvmField internal val scope = CoroutineScope(Dispatchers.Main)
    val mutex = Mutex()
    private val job: Job?

    init {
        scope.launch {
            subscribeForEvents(this@AltRoomManagerImpl)
        }
        scope.launch {
            subscribeForSocketState(this@AltRoomManagerImpl)
        }
        job = scope.launch {
            bindRoomService(this@AltRoomManagerImpl)
        }
    }

    /**
     * An existing entry is returned without rejoining. A failed join stores nothing and returns
     * null, but the socket may already be connected.
     */
    suspend fun subscribe(roomId: String): AltSubscription? = mutex.withLock {
        if (subscriptions[roomId] == null) {
            connectSocket()
            val result = subscriptionApi.execute(roomId)
            if (result.isSuccess) {
                val attributes = result.getOrNull() as RoomAttributes
                // With no replay, two extra slots and DROP_OLDEST, tryEmit in reJoinRooms always
                // succeeds without suspending; a third unread event drops the oldest one.
                subscriptions[roomId] = AltSubscription(
                    roomId = roomId,
                    attributes = attributes,
                    eventStream = MutableSharedFlow(
                        replay = 0,
                        extraBufferCapacity = 2,
                        onBufferOverflow = BufferOverflow.DROP_OLDEST
                    )
                )
            }
        }
        return@withLock subscriptions[roomId]
    }

    suspend fun unsubscribe(roomId: String, disconnectSocket: Boolean) = mutex.withLock {
        val subscription = subscriptions[roomId]
        // A missing room or a stream that is not a MutableSharedFlow counts as zero collectors.
        val count = (subscription?.eventStream as? MutableSharedFlow<*>)?.subscriptionCount?.value ?: 0
        // The room is left only when no other collector still uses its events
        if (count < 2) {
            if (subscription != null) {
                subscriptions.remove(roomId)
                roomSubscriber.execute(roomId)
            }
            if (disconnectSocket) {
                disconnectSocket()
            }
        }
    }

    suspend fun connectSocket() {
        // Suspends until the bindRoomService coroutine started in init has finished, so the
        // active-room check never runs before it.
        job?.join()
        // The video socket is connected only when the bound service reports no current room.
        if (!isActiveRoom()) {
            socketManager.connectWithMediaType(scope, RoomMediaType.Video)
        }
    }

    suspend fun disconnectSocket() {
        // The socket stays up while any subscription remains in the map.
        if (subscriptions.isEmpty()) {
            if (!isActiveRoom()) {
                socketManager.disconnect(RoomMediaType.Video)
            }
        }
    }

    private suspend fun isActiveRoom(): Boolean {
        job?.join()
        val roomService = roomServiceProvider.getService()
        // A missing service or view model falls back to NoOpRoomSession, and its currentRoom
        // result decides.
        val roomViewModel = roomService?.getRoomViewModel() ?: NoOpRoomSession()
        return roomViewModel.currentRoom() != null
    }

    internal suspend fun reJoinRooms() = mutex.withLock {
        val iterator = subscriptions.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val result = subscriptionApi.execute(entry.key)
            // A failed rejoin keeps the old attributes, emits nothing and leaves the entry in
            // place.
            if (result.isSuccess) {
                val attributes = result.getOrNull() as RoomAttributes
                entry.value.attributes = attributes
                entry.value.eventStream.tryEmit(AltAttributesChanged(attributes))
            }
        }
    }
}
