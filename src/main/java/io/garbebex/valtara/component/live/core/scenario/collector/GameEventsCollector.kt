/*
 * Converts game socket signals into room events and republishes them on events: game start and
 * end, matchmaking, errors, rematch steps and player lists. collect launches one loop over
 * RoomSocketManager.eventFlow and stores its Job in collectJob. Each RoomSocketEvent goes through
 * mapEvent, and only non-null results are emitted. mapEvent uses the injected member, session,
 * session-state and seat mappers to build the payloads.
 */
package io.garbebex.valtara.component.live.core.scenario.collector

import app.valtara.mapper.GameMemberMapper
import app.valtara.mapper.GameRoomConstants
import app.valtara.mapper.GameSessionMapper
import app.valtara.mapper.GameSessionStateMapper

import app.valtara.mapping.RoomSeatMapper

import app.liveroom.event.GameErrorEvent
import app.liveroom.event.GameStateEvent
import event.MatchChangedEvent
import event.MatchTimeoutEvent
import app.liveroom.event.MessageEvent
import event.PlayerTableChangedEvent
import event.RematchAcceptedEvent
import event.RematchCanceledEvent
import event.RematchDeclinedEvent
import event.RematchInviteReceivedEvent
import event.RematchTimeoutEvent
import app.liveroom.event.RoomEvent
import event.StartingEvent
import roomevent.GameFinished
import event.WaitListChangedEvent

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.domain.entity.game.GameError
import io.garbebex.valtara.domain.entity.game.GameMemberResult
import io.garbebex.valtara.domain.entity.game.GameResult
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Maps game socket events to room events.
 */
class GameEventsCollector(
    private val roomSocketManager: RoomSocketManager,
    private val gameMemberMapper: GameMemberMapper,
    gameRoomConstants: GameRoomConstants,
    private val gameSessionMapper: GameSessionMapper,
    private val gameSessionStateMapper: GameSessionStateMapper,
    private val roomSeatMapper: RoomSeatMapper,
) {
    /**
     * No replay and room for 10 pending events; beyond that a slow subscriber makes emit suspend
     * and holds up the socket loop.
     */
    val events = MutableSharedFlow<RoomEvent>(0, 10, BufferOverflow.SUSPEND)
    /**
     * Replaced on every collect call, so it refers only to the latest loop. An earlier loop keeps
     * running until its own scope is cancelled.
     */
    var collectJob: Job? = null

    fun collect(scope: CoroutineScope) {
        // Returns without waiting for events. Cancelling scope (or collectJob) ends this collection.
        collectJob = scope.launch {
            // Non-socket values and events that mapEvent maps to null are skipped.
            roomSocketManager.eventFlow.collect { event -> (event as? RoomSocketEvent)?.let { mapEvent(it) }?.let { events.emit(it) } }
        }
    }

    private fun mapEvent(event: RoomSocketEvent): RoomEvent? {
        // The five rematch cases each wrap the mapped gameSession and differ only in event type.
        // GameMatchError keeps just the message text, which is empty when the message is null.
        return when (event) {
            is RoomSocketEvent.GameStarting -> {
                // A null seatTable or gameSession throws at !!. That exception is not caught, so
                // it leaves the collect loop instead of returning null.
                val seats = event.seatTable!!.map { roomSeatMapper.map(it) }
                StartingEvent(
                    session = gameSessionMapper.toGameSession(event.gameSession!!),
                    seats = seats
                )
            }

            is RoomSocketEvent.GameEnded -> {
                // Every leaderboard entry needs userId, score, isBot and a result whose text
                // equals a GameResult name ignoring case. Otherwise InvalidResponseBodyException
                // is thrown and caught here. One bad entry drops the whole event, and collection
                // goes on with the next event. An unrecognised result string is
                // reported as "result is missing" too.
                val leaderboard = try { event.leaderboard!!.map { result ->
                    GameMemberResult(
                        userId = result.userId ?: throw InvalidResponseBodyException("userId is missing"),
                        score = result.score ?: throw InvalidResponseBodyException("score is missing"),
                        isBot = result.isBot ?: throw InvalidResponseBodyException("isBot is missing"),
                        result = GameResult.values().firstOrNull { it.name.equals(result.result, ignoreCase = true) }
                            ?: throw InvalidResponseBodyException("result is missing"),
                    )
                } } catch (e: InvalidResponseBodyException) { return null }
                // Built only after every entry converted; the leaderboard keeps the server's entry
                // order.
                GameFinished(
                    leaderboard = leaderboard,
                    isRematchAvailable = event.isRematchAvailable
                )
            }

            is RoomSocketEvent.GameMatchError -> MessageEvent(message = event.message.orEmpty())

            is RoomSocketEvent.GameMatchTimeout -> MatchTimeoutEvent()

            is RoomSocketEvent.GameMatchChanged -> {
                // Members are mapped one by one in list order; a null list throws at !!.
                MatchChangedEvent(members = event.members!!.map { gameMemberMapper.toGameMember(it) })
            }

            is RoomSocketEvent.GameStartError -> {
                // A start failure becomes a state event. The status is parsed by parseState, and a
                // null message becomes an empty string.
                GameStateEvent(
                    message = event.message.orEmpty(),
                    gameState = gameSessionStateMapper.parseState(event.gameSessionStatus)
                )
            }

            is RoomSocketEvent.GamePlayerError -> {
                // The error text is matched to a GameError name ignoring case. A null error, or
                // text matching no constant, is reported as INSUFFICIENT_BALANCE, and the server's
                // message is kept either way.
                return GameErrorEvent(
                    message = event.message.orEmpty(),
                    gameError = GameError.values().firstOrNull { it.name.equals(event.error, ignoreCase = true) }
                        ?: GameError.INSUFFICIENT_BALANCE
                )
            }

            is RoomSocketEvent.GameRematchDeclined ->
                RematchDeclinedEvent(gameSession = gameSessionMapper.toGameSession(event.gameSession!!))

            is RoomSocketEvent.GameRematchCanceled ->
                RematchCanceledEvent(gameSession = gameSessionMapper.toGameSession(event.gameSession!!))

            is RoomSocketEvent.GameRematchTimeout ->
                RematchTimeoutEvent(gameSession = gameSessionMapper.toGameSession(event.gameSession!!))

            is RoomSocketEvent.GameRematchInviteReceived ->
                RematchInviteReceivedEvent(gameSession = gameSessionMapper.toGameSession(event.gameSession!!))

            is RoomSocketEvent.GameRematchAccepted ->
                RematchAcceptedEvent(gameSession = gameSessionMapper.toGameSession(event.gameSession!!))

            is RoomSocketEvent.GameWaitListChanged ->
                WaitListChangedEvent(players = event.players!!.map { gameMemberMapper.toGameMember(it) })

            is RoomSocketEvent.GamePlayerTableChanged ->
                PlayerTableChangedEvent(players = event.players!!.map { gameMemberMapper.toGameMember(it) })

            else -> null
        }
    }
}
