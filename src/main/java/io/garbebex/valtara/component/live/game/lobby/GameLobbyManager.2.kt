package io.garbebex.valtara.component.live.game.lobby

import com.bumptech.glide.d_2
import app.valtara.events.NoOpRoomSession
import image.ImageUrl
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.garbebex.network.entity.rooms.games.ApiLobbyGame
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.game.GameName
import io.valtara.domain.entity.room.game.GameType
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lobby.GameLobbyEvent
import lobby.GamesFailed
import game.lobby.GamesSuccess
import lobby.Reconnecting
import app.valtara.mapper.GameRoomEntry

class GameLobbyManager(
	private val roomService: RoomServiceBinder,
	private val roomMedia: RoomSocketManager,
	private val resources: GameRoomEntry,
	private val profileRepository: UserSessionStore,
) {

	private val scope = CoroutineScope(Dispatchers.Main)

	/**
	 * Holds the latest event for new collectors. Overflow drops the oldest event, so tryEmit never
	 * fails and emit never suspends.
	 */
	private val events = MutableSharedFlow<GameLobbyEvent>(
			replay = 1,
			extraBufferCapacity = 10,
			onBufferOverflow = BufferOverflow.DROP_OLDEST,
	)

	val event get() = events.asSharedFlow()

	private var connectJob: Job? = null
	private var reconnectJob: Job? = null
	private var observeJob: Job? = null

	init {
		observeJob = scope.launch {
			roomService.stateChanged.collect {
				if (isActiveRoom())
					events.emit(Reconnecting)
				else
					disconnectSocket()
			}
		}

		scope.launch {
			roomMedia.onNeedReconnect.collect {
				// Waits for the previous reconnect to finish cancelling before starting a new one,
				// so only one reconnect attempt runs at a time.
				reconnectJob?.cancelAndJoin()
				reconnectJob = scope.launch {
					if (isActive)
						reconnectSocket()
				}
			}
		}
	}

	private suspend fun isActiveRoom(): Boolean {
		observeJob?.join()
		// Falls back to NoOpRoomSession when the service or its view model is null.
		return (roomService.service?.roomViewModel ?: NoOpRoomSession()).currentRoom != null
	}

	private suspend fun disconnectSocket() {
		if (!isActiveRoom()) {
			roomMedia.disconnectMediaType(RoomMediaType.Audio)
		}
	}

	fun connect() {
		scope.launch {
			if (roomService.service == null) {
				// Bind to the room service to receive room events
				roomService.bind()
			}
		}
		connectJob = scope.launch { connectSocket() }
	}

	fun dispose() {
		// Only the connect and reconnect jobs are cancelled. The collectors started in init keep
		// running.
		connectJob?.cancel()
		connectJob = null

		reconnectJob?.cancel()
		reconnectJob = null

		scope.launch {
			// Unbinds only while a service is bound and no room is active.
			if (roomService.service != null && !isActiveRoom()) {
				// No active room session: release the service binding
				roomService.unbind()
			}

			disconnectSocket()
		}
	}

	private suspend fun subscribeOnGameLobby() {
		val socket = roomMedia.getSocket(RoomMediaType.Audio)
		val request = RoomSocketMessage.GameLobbySubscribe
		val response = socket.send(request)

		// Success, Error and Timeout acks all count as failure here. Any other ack is ignored.
		when (response) {
			is RoomSocketMessageAck.GameLobbySubscribed ->
				events.tryEmit(GamesSuccess(response.gameLobbies.toLobbyGames()))
			is RoomSocketMessageAck.Error,
			is RoomSocketMessageAck.Success,
			is RoomSocketMessageAck.Timeout -> events.tryEmit(GamesFailed)
			else -> Unit
		}
	}


	private suspend fun connectSocket(force: Boolean = false) {
		if (!isActiveRoom()) {
			// Reconnect attempts pass force = true, so only a fresh connect shows Reconnecting.
			if (!force)
				events.tryEmit(Reconnecting)
			val type = RoomMediaType.Audio
			// Users who are not authorized connect with isFollow set to true.
			val isFollow = !profileRepository.isAuthorized
			roomMedia.connect(scope, type, isFollow)
		}
	}

	private suspend fun reconnectSocket() {
		d_2.t(this, "[${hashCode()}] thread [${Thread.currentThread().name}], socket will try to be restarted")
		// Cancelling reconnectJob during this 1500 ms wait stops the attempt before it connects.
		delay(1500)
		connectSocket(true)
		d_2.t(this, "[${hashCode()}] thread [${Thread.currentThread().name}], restart socket attempt is completed")
	}


	/**
	 * A null list gives an empty result. One game missing a required field throws and fails the
	 * whole list instead of skipping that game.
	 */
	private fun List<ApiLobbyGame>?.toLobbyGames(): List<LobbyGame> {
		return this?.map { game ->
			val gameSessionId = game.gameSessionId.takeUnless { it.isNullOrEmpty() }
					?: throw InvalidResponseBodyException("Lobby game has no gameSessionId")
			val gameRoomId = game.roomId.takeUnless { it.isNullOrEmpty() }
					?: throw InvalidResponseBodyException("Lobby game has no valid game room id")
			val name = game.gameName.takeUnless { it.isNullOrEmpty() }
					?: throw InvalidResponseBodyException("Lobby game has no valid name")
			val requiredPlayersCount = game.requiredPlayersCount
					?: throw InvalidResponseBodyException("Lobby game has no valid requiredPlayersCount")
			val entryFee = game.entryFee
					?: throw InvalidResponseBodyException("Lobby game has no valid entryFee")

			// Matched ignoring case, so "paid" maps to PAID.
			val type = GameType.values().firstOrNull { it.name.equals(game.gameType, ignoreCase = true) }
					?: throw InvalidResponseBodyException("Lobby game has no valid type")
			val typeTitleRes = when (type) {
				GameType.COMPETITIVE -> R.string.valtara_game_type_competitive
				GameType.HANGOUT -> R.string.valtara_game_type_hangout
				GameType.PAID -> R.string.valtara_game_type_paid
			}
			// A name that matches no GameName falls back to ic_pattern.
			val icon = GameName.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
					?.let { resources.room.getIconRes(it) }
					?: R.drawable.ic_pattern

			val players = game.currentPlayers?.map {
				val profilePic = it.profilePic
				// A null or empty profilePic gives an empty avatar URL.
				val avatarUrl = if (profilePic.isNullOrEmpty()) "" else ImageUrl(resources.avatars.host.baseUrl(), profilePic, true).build()
				LobbyGame.Player(avatarUrl)
			} ?: emptyList()

			LobbyGame(
					id = gameSessionId,
					gameRoomId = gameRoomId,
					name = name,
					players = players,
					maxPlayers = requiredPlayersCount,
					type = type,
					typeTitleRes = typeTitleRes,
					icon = icon,
					entryFee = entryFee,
			)
		} ?: emptyList()
	}


}
