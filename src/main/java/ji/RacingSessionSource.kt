package ji

import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameExtra
import io.garbebex.games.domain.entity.GameRacingDetailsHistory
import io.garbebex.games.domain.entity.GameRacingHistory
import io.garbebex.games.domain.entity.GameRacingMyHistory
import io.garbebex.games.domain.entity.GameRacingSession
import io.garbebex.games.domain.entity.GameRacingSessionAttributes
import io.garbebex.games.domain.entity.GameSocketState
import io.garbebex.network.response.Either
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The racing game session that the racing screens share: joining, the bets, the balance left to
 * bet, and every change as an event.
 */
interface RacingSessionSource {

    val socketState: StateFlow<GameSocketState>

    /** RacingSessionState on each change, SessionIdState with the balance left, and resets. */
    val events: SharedFlow<Any>

    /** The session held now; null before the first join answers. */
    val session: GameRacingSession?

    fun joinGame(game: Game, gameExtra: GameExtra)

    fun reloadBalance()

    fun updateSession(attributes: GameRacingSessionAttributes)

    suspend fun makeBets(betMap: LinkedHashMap<String, Int>): Either<Unit>

    /** The cars of the racing game (the speed rank and car screens). */
    suspend fun getCars(): Either<List<Car>>

    /** One page of every player's past races, [limit] rows from row [offset]. */
    suspend fun fetchAllHistory(offset: Int, limit: Int): Either<List<GameRacingHistory>>

    /** One page of the user's own past races, [limit] rows from row [offset]. */
    suspend fun fetchPage(offset: Int, limit: Int): Either<List<GameRacingMyHistory>>

    /** One page of the leaderboard of past race [sessionId], with the session's details. */
    suspend fun fetchHistory(page: Int, pageSize: Int, sessionId: String): Either<GameRacingDetailsHistory>
}
