/*
 * Turns each game event from a flow into view-model updates: every event first goes through the
 * gameEvent call, then a type switch chooses the event-specific work. Several branches cast
 * gameUseCase to GameSessionManagerImpl to reach its session, pending players, entry config,
 * engine and player table. When a game ends, a leaderboard is built from the results and an entry
 * config, and the config is rebuilt from the live session and cached when none is stored.
 */
package io.garbebex.valtara.ui.game.room

import app.game.GameEnded
import app.game.GameEvent
import app.game.GamePlayerTableChanged
import app.game.GameRoomStarted
import gameevent.GameRefreshed
import app.game.GameStartFailed
import app.game.GameStartPlayerError
import app.game.GameStarted
import app.game.GameWaitListChanged
import app.game.UserIdentified
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.domain.entity.game.GameBet
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import io.garbebex.valtara.domain.entity.game.GameLeaderboard
import io.garbebex.valtara.domain.entity.game.GameMemberResult
import io.valtara.domain.entity.room.game.GameSessionState
import io.valtara.domain.entity.room.game.GameType
import kotlinx.coroutines.flow.FlowCollector
import app.dispatch4.SortComparator

/**
 * Collects [GameEvent]s and dispatches their side effects to the [GameRoomViewModel].
 */
class GameEventCollector(private val viewModel: GameRoomViewModel) : FlowCollector<GameEvent> {
    /**
     * Delegates to handleEvent, so emit suspends until this event's handling has finished.
     */
    override suspend fun emit(value: GameEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: GameEvent) {
        // This runs before the when, so it happens for every event, including GameStartPlayerError
        // and types that fall to the empty else branch.
        viewModel.gameEvent.k(event)

        when (event) {
            is UserIdentified -> {
                // Look the user up among the chat participants first, then among the session's bots
                val blockedMember = viewModel.gameRepository.fetchBlockedUsers()
                    .firstOrNull { it.userId == event.userId }
                    ?: (viewModel.gameUseCase as GameSessionManagerImpl).gameSession?.bots
                        ?.firstOrNull { it.userId == event.userId }
                // If neither list holds the id, or there is no session, selectedMember is left
                // unchanged.
                blockedMember?.let { viewModel.selectedMember.k(it) }
            }

            is GameEnded -> {
                // Only GameMemberResult entries are kept, so a leaderboard with none of them still
                // publishes, with empty results, whenever a config exists.
                val sorted = event.leaderboard.filterIsInstance<GameMemberResult>().sortedWith(SortComparator(1))
                // This branch and the others with this cast throw ClassCastException unless
                // gameUseCase is a GameSessionManagerImpl.
                val manager = (viewModel.gameUseCase as GameSessionManagerImpl)
                val roundPlayers = manager.pendingPlayers
                // A stored config wins. Otherwise one is rebuilt by matching the session name
                // against buildGameList, and the outcome is stored, null included. With no session
                // or no match, nothing is published.
                val config = manager.entryConfig
                    ?: manager.gameSession?.let { session ->
                        manager.gameListProvider.buildGameList().find { it.name == session.name }
                            ?.let { game ->
                                GameEntryConfig(
                                    game = game,
                                    players = session.players,
                                    type = session.type,
                                    mode = session.mode,
                                    bet = GameBet("", diamonds = session.prizeDiamonds, gariReward = session.prizeGari),
                                    entryFee = session.betAmount,
                                    parentRoomId = null,
                                    allowVideo = session.allowVideo
                                )
                            }.also { manager.entryConfig = it }
                    }

                // This writes into the same object held in manager.entryConfig, so the cached
                // config keeps this parentRoomId.
                config?.parentRoomId = viewModel.pendingMessage

                val leaderboard = config?.let {
                    GameLeaderboard(
                        results = sorted,
                        players = roundPlayers,
                        entryConfig = it,
                        isRematchAvailable = event.isRematchAvailable,
                        message = ""
                    )
                }
                leaderboard?.let { viewModel.gameLeaderboard.k(it) }
            }

            is GameStarted -> {
                viewModel.reconnectGameSession()
            }

            is GameRoomStarted -> {
                // Either start event reconnects the session.
                viewModel.reconnectGameSession()
            }

            is GameStartFailed -> {
                val message = viewModel.getGameErrorMessage(event.error)
                // Only the ERROR state goes to sessionErrorMessage, and every other state goes to
                // gameErrorMessage. The message is published before destroyGame runs.
                when (event.sessionState) {
                    GameSessionState.ERROR -> viewModel.sessionErrorMessage.k(message)
                    else -> viewModel.gameErrorMessage.k(message)
                }
                (viewModel.gameUseCase as GameSessionManagerImpl).engine.destroyGame()
            }

            is GameRefreshed -> {
                val isPublicGame = (viewModel.gameUseCase as GameSessionManagerImpl)
                    .gameSession?.type == GameType.PUBLIC
                // This is true only when the session exists, its type is PUBLIC and
                // isSessionReadyToJoin is true. A null session gives false, and && skips the
                // readiness call.
                viewModel.canJoinPublicGame.k(isPublicGame && viewModel.isSessionReadyToJoin())
            }

            is GameStartPlayerError -> {
            }

            is GameWaitListChanged -> {
                // The count is set before recalculateWaitList runs, and an empty member list sets
                // it to 0.
                viewModel.speakerSeatCount = event.members.size
                viewModel.recalculateWaitList()
            }

            is GamePlayerTableChanged -> {
                // Blocked users, the seats and the player table are published as
                // one update, followed by onRoomUpdated.
                val updates = Triple(
                    viewModel.gameRepository.fetchBlockedUsers(),
                    viewModel.gameRepository.fetchSeats(),
                    (viewModel.gameUseCase as GameSessionManagerImpl).playerTable
                )
                viewModel.playerSeats.k(updates)
                viewModel.onRoomUpdated()
            }

            else -> {}
        }
    }
}
