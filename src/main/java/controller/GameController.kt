package controller

import android.app.Activity
import app.game.GameEvent
import app.liveroom.event.RoomState2
import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import io.garbebex.valtara.ui.game.matching.GameMatchConfig
import io.valtara.domain.entity.room.game.GameMember
import io.valtara.domain.entity.room.game.GameSession
import io.valtara.domain.entity.room.game.GameSessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import app.game.GamePlayerTableChanged
import kotlinx.coroutines.flow.flow
import app.game.GameWaitListChanged

/**
 * Runs a game room's session: loading the game, matching, the room it is played in, rematches,
 * and the events and state that the screens follow.
 */
interface GameController {
    val events: Flow<GameEvent>
    val state: StateFlow<GameSessionState>
    val currentSession: GameSession?
    /** The same session under the name the join screens read. */
    val gameSession: GameSession?

    fun loadGame(activity: Activity, gameName: String)

    fun startMatch(config: GameMatchConfig)

    fun onSessionJoined(gameSession: GameSession, waitList: List<GameMember>, playerTable: List<GameMember>, sudToken: String)

    fun reset()

    suspend fun createGameRoom(entryConfig: GameEntryConfig): Either<RoomState2>

    suspend fun createPublicGameRoom(entryConfig: GameEntryConfig, isPublic: Boolean): Either<RoomState2>

    suspend fun cancelMatch()

    suspend fun startGame(): Either<Unit>

    suspend fun sendRematchInvite(): Either<Unit>

    suspend fun acceptRematch(): Either<Unit>

    suspend fun declineRematch(): Either<Unit>

    suspend fun cancelRematch(): Either<Unit>

    fun connect()

    fun disconnect()

    fun updateState(newState: GameSessionState)

    /** The public game's player table and its wait list (the join sheet reads them). */
    val playerTable: List<GameMember>
    val waitList: List<GameMember>

    /** The game's events under the name the join sheet collects. */
    fun gameSessionEvent(): Flow<GameEvent> = events

    /** The game session as it stands: now, and again after each game event (the join sheet shows its bet and prizes). */
    fun infoState(): Flow<GameSession> = flow {
        gameSession?.let { emit(it) }
        events.collect { gameSession?.let { emit(it) } }
    }

    /** The player table's changes. */
    fun playerUpdates(): Flow<GamePlayerTableChanged> = events.filterIsInstance()

    /** The wait list's changes. */
    fun waitUpdates(): Flow<GameWaitListChanged> = events.filterIsInstance()

    /** Joins the public game (a seat at its table, or its wait list). */
    suspend fun joinGame(): Either<Unit>

    /** Quits the public game. */
    suspend fun quitGame(): Either<Unit>

    /** Marks the local player ready. */
    suspend fun setReady(): Either<Unit>
}
