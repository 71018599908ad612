/*
 * Relays game-lobby updates from the room socket to UI collectors and keeps the lobby socket
 * connected while the room is active. On construction it binds the room service and starts
 * forwarding each GameLobbyUpdate as a GamesSuccess through a shared flow. connect() starts the
 * first connection and a collector of socket states. SocketStateCollector uses reconnectJob,
 * scope, reconnectSocket and subscribeOnGameLobby to reconnect after a drop and to subscribe once
 * connected. dispose() stops all three jobs before disconnecting.
 */
package io.garbebex.valtara.component.live.game.lobby

import io.garbebex.valtara.component.live.core.util.RoomSocketManager as RoomMedia
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.core.util.isActive
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import lobby.GameLobbyEvent
import game.lobby.GamesSuccess
import app.valtara.mapper.GameRoomEntry

class GameLobbyManager(
    private val roomService: RoomServiceBinder,
    private val roomMedia: RoomMedia,
    internal val scope: CoroutineScope,
    private val resources: GameRoomEntry,
    private val profileRepository: UserSessionStore,
) {
    // The lobby's socket calls go to the room socket (see GameLobbySocket).
    private val lobbySocket = GameLobbySocket(roomMedia)
    /**
     * This extension ignores its receiver and always returns the single lobbySocket.
     */
    private val RoomMedia.socket: GameLobbySocket get() = lobbySocket

    /**
     * With replay = 1, a late collector still receives the latest lobby list. The 10 extra slots
     * and DROP_OLDEST keep emit from ever suspending; a slow collector loses the oldest updates
     * instead.
     */
    private val events = MutableSharedFlow<GameLobbyEvent>(
        replay = 1,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val event get() = events.asSharedFlow()

    private var connectJob: Job? = null
    private var observeJob: Job? = null

    // Started and cancelled by SocketStateCollector as the socket state changes
    internal var reconnectJob: Job? = null

    init {
        scope.launch { roomService.bind(null) }
        scope.launch {
            roomMedia.socket.events
                .filterIsInstance<RoomSocketEvent.GameLobbyUpdate>()
                .collect { event -> events.emit(GamesSuccess(toLobbyGames(event.gameLobbies))) }
        }
    }

    /**
     * Cancelling the previous jobs first keeps repeated calls from stacking duplicate connections
     * or state collectors.
     */
    fun connect() {
        connectJob?.cancel()
        observeJob?.cancel()
        connectJob = scope.launch { connectSocket(false) }
        observeJob = scope.launch { subscribeForSocketStates() }
    }

    /**
     * The state collector is cancelled before the disconnect is launched, so the resulting
     * Disconnected state does not start a new reconnect.
     */
    fun dispose() {
        connectJob?.cancel()
        observeJob?.cancel()
        reconnectJob?.cancel()
        scope.launch { disconnectSocket() }
    }

    private suspend fun connectSocket(isReconnect: Boolean) {
        // If the room is not active, the call returns without connecting, on first connect and on
        // reconnect alike.
        if (!isActiveRoom()) return
        roomMedia.socket.connect(isReconnect)
    }

    internal suspend fun subscribeOnGameLobby() {
        roomMedia.socket.subscribeOnGameLobby()
    }

    private suspend fun subscribeForSocketStates() {
        roomMedia.socket.states.collect(SocketStateCollector(this))
    }

    internal suspend fun reconnectSocket() {
        disconnectSocket()
        connectSocket(true)
    }

    private suspend fun disconnectSocket() {
        roomMedia.socket.disconnect()
    }

    private suspend fun isActiveRoom(): Boolean = roomService.withService { isActive }

    /**
     * A null list from the socket becomes an empty list, so GamesSuccess always carries a list.
     */
    private fun toLobbyGames(games: List<Any>?) = games.orEmpty()
}
