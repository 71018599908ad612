/*
 * Turns room events from the live room into session-manager updates and app-level game events.
 * Each incoming event is matched by type inside the manager's scope, so every read and write here
 * touches state the manager owns: the session, its state, pendingPlayers, playerTable, waitList,
 * eventsEnabled and timeoutJob. Most branches update the session or state first and then emit, but
 * GameFinished, MessageEvent and MatchTimeoutEvent emit before they change state. All rematch
 * branches share one timeout job: an invite arms it, and each other rematch outcome cancels it.
 */
package io.garbebex.valtara.component.live.game.impl

import gameevent.GameCancelled
import app.game.GameEnded
import app.game.GamePlayerTableChanged
import gameevent.GameRefreshed
import app.game.GameRoomStarted
import app.game.GameStarted
import app.game.GameStartFailed
import app.game.GameStartPlayerError
import gameevent.GameClosed
import gameevent.GameReset
import app.game.GameWaitListChanged
import app.game.MatchFailed
import app.game.MatchFound
import gameevent.RematchIdle
import gameevent.RematchPending
import gameevent.TimeoutArmed
import event.MatchTimeoutEvent
import app.liveroom.event.GameErrorEvent
import roomevent.GameFinished
import app.liveroom.event.GameStateEvent
import event.RematchAcceptedEvent
import event.RematchDeclinedEvent
import event.RematchTimeoutEvent
import app.liveroom.event.MessageEvent
import event.PlayerTableChangedEvent
import event.MatchChangedEvent
import event.RematchCanceledEvent
import app.liveroom.event.RoomEvent
import event.StartingEvent
import event.RematchInviteReceivedEvent
import event.WaitListChangedEvent
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.valtara.domain.entity.room.game.GameMember
import io.valtara.domain.entity.room.game.GameSessionState
import io.valtara.domain.entity.room.game.GameType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a room-event flow directly and keeps no state of its own; everything goes through
 * sessionManager.
 */
class GameSessionEventHandler(
    private val sessionManager: GameSessionManagerImpl,
) : FlowCollector<RoomEvent> {

    /**
     * Event types without a branch fall through and change nothing.
     */
    override suspend fun emit(value: RoomEvent): Unit = with(sessionManager) {
        when (value) {
            is StartingEvent -> {
                // The seats are copied, so later changes to the event's list do not reach the
                // session.
                updateSession(gameSession = value.session, seats = ArrayList(value.seats))
                if (gameSession?.type == GameType.PUBLIC) {
                    // Public games take their pending players from a copy of the player table, so
                    // the clear in PlayerTableChangedEvent cannot empty this list.
                    pendingPlayers = ArrayList(playerTable)
                } else if (pendingPlayers.isEmpty()) {
                    // Build the pending players from the occupied seats
                    pendingPlayers = value.seats.mapNotNull { seat ->
                        if (!seat.isEmptySeat) {
                            // A seat carries no country, level or gender; those stay empty.
                            GameMember(
                                userId = seat.participant.userId,
                                name = seat.participant.name,
                                photo = seat.participant.image,
                                country = "",
                                level = 0,
                                gender = "",
                                isReady = false,
                            )
                        } else {
                            // Empty seats are dropped, so the list holds only occupied seats, in
                            // seat order.
                            null
                        }
                    }
                }
                // A session without an owner cannot start. The failure reads sessionState.value
                // after updateState, so it reports whatever state that call left.
                if (gameSession?.gameOwner == null) {
                    updateState(GameSessionState.IDLE)
                    emitEvent(
                        GameStartFailed(
                            GameException.toException(
                                GameSessionError.GameSessionError
                            ),
                            sessionState.value,
                        )
                    )
                } else {
                    updateState(GameSessionState.START_IN_PROGRESS)
                    // The local copy lets the null check and the use see the same value. A room
                    // start is preferred over the plain GameStarted.
                    val info = roomInfo
                    if (info != null) {
                        emitEvent(GameRoomStarted(info))
                    } else {
                        emitEvent(GameStarted(value.session))
                    }
                }

            }
            is GameFinished -> {
                // The result is sent while the state is still the previous one; FINISHED follows.
                emitEvent(GameEnded(value.leaderboard, value.isRematchAvailable))
                updateState(GameSessionState.FINISHED)
            }
            is MessageEvent -> {
                // A plain room message here is treated as a failed match, with its text wrapped in
                // an Unknown error, and the session drops back to IDLE.
                emitEvent(MatchFailed(GameException(Throwable(value.message), GameSessionError.Unknown)))
                updateState(GameSessionState.IDLE)
            }
            is MatchTimeoutEvent -> {
                emitEvent(GameCancelled)
                updateState(GameSessionState.IDLE)
            }
            is MatchChangedEvent -> {
                val status = gameSession?.status
                // MatchFound passes when eventsEnabled is set, or when the session has a status
                // outside WAITING, ACTIVE and START_IN_PROGRESS. For example, with the flag false
                // and status FINISHED it still passes, while a null status blocks it.
                if (eventsEnabled || (status != null &&
                        status != GameSessionState.WAITING &&
                        status != GameSessionState.ACTIVE &&
                        status != GameSessionState.START_IN_PROGRESS
                    )
                ) {
                    // Clearing the flag means later match changes get through only by the status
                    // test.
                    eventsEnabled = false
                    // The same list becomes pendingPlayers and is sent in MatchFound.
                    val players = ArrayList(value.members)
                    pendingPlayers = players
                    emitEvent(MatchFound(players))
                }
            }
            is GameStateEvent -> {
                // Without a state in the event the current one is kept.
                val state = value.gameState ?: sessionState.value
                // For example, with no state in the event, the current state is set again and
                // GameStartFailed carries that same state.
                updateState(state)
                emitEvent(
                    GameStartFailed(GameException(Throwable(value.message), GameSessionError.Unknown), state)
                )
            }
            is GameErrorEvent -> {
                // Only an error the app knows is reported.
                value.gameError?.let { emitEvent(GameStartPlayerError(value.message, it)) }
            }
            is RematchAcceptedEvent -> {
                // The pending rematch timeout is stopped so it cannot fire after the outcome is
                // known.
                timeoutJob?.cancel()
                updateSession(gameSession = value.gameSession)
                emitEvent(GameRefreshed)
            }
            is RematchDeclinedEvent -> {
                timeoutJob?.cancel()
                updateSession(gameSession = value.gameSession)
                emitEvent(GameClosed)
            }
            is RematchCanceledEvent -> {
                timeoutJob?.cancel()
                updateSession(gameSession = value.gameSession)
                // rematchPending decides which follow-up event collectors receive.
                if (rematchPending) {
                    emitEvent(RematchPending)
                } else {
                    emitEvent(RematchIdle)
                }
            }
            is RematchInviteReceivedEvent -> {
                updateSession(gameSession = value.gameSession)
                emitEvent(TimeoutArmed)
                // The old job is cancelled before the new one starts, so only one timeout runs and
                // each new invite restarts the timer.
                timeoutJob?.cancel()
                timeoutJob = launchCoroutine {
                    scheduleTimeoutEvent()
                }
            }
            is RematchTimeoutEvent -> {
                timeoutJob?.cancel()
                updateSession(gameSession = value.gameSession)
                emitEvent(GameReset)
            }
            is WaitListChangedEvent -> {
                // The wait list is replaced whole, not merged.
                waitList.clear()
                waitList.addAll(value.players)
                emitEvent(GameWaitListChanged(value.players))
            }
            is PlayerTableChangedEvent -> {
                // The old table is copied before the clear, so the event can carry both the new
                // and the previous players.
                val oldValue = ArrayList(playerTable)
                playerTable.clear()
                playerTable.addAll(value.players)
                emitEvent(GamePlayerTableChanged(value.players, oldValue))
            }
        }
    }
}
