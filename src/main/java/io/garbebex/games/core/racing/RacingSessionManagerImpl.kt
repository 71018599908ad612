package io.garbebex.games.core.racing

import balance.DiamondBalanceProvider
import io.garbebex.games.core.GameConnectionController
import io.garbebex.games.core.GameSocketManager
import io.garbebex.games.core.racing.cmd.JoinRacing
import io.garbebex.games.core.racing.cmd.MakeBetRacing
import io.garbebex.games.data.repository.BrivaNoRepository
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameRacingDetailsHistory
import io.garbebex.games.domain.entity.GameRacingHistory
import io.garbebex.games.domain.entity.GameRacingMyHistory
import io.garbebex.games.domain.entity.GameExtra
import io.garbebex.games.domain.entity.GameRacingBet
import io.garbebex.games.domain.entity.GameRacingSession
import io.garbebex.games.domain.entity.GameRacingSessionAttributes
import io.garbebex.games.domain.entity.GameSocketState
import io.garbebex.network.entity.game.ApiGameRacingSession
import io.garbebex.network.response.Either
import io.valtara.domain.entity.room.RoomMediaType
import ji.RacingSessionSource
import game.mapper.GameRacingSessionAttributesMapper
import game.mapper.GameRacingSessionMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.games.session.SessionIdState
import app.games.session.RacingSessionState

/**
 * Holds one racing session at a time, fed by socket command replies and local countdown ticks, and
 * republishes each change on the events flow.
 */
class RacingSessionManagerImpl(
    internal val socket: GameSocketManager,
    internal val joinRacing: JoinRacing,
    private val makeBetRacing: MakeBetRacing,
    private val repository: BrivaNoRepository,
    private val sessionMapper: GameRacingSessionMapper,
    internal val gameCache: GameRacingSessionAttributesMapper,
    internal val balanceProvider: DiamondBalanceProvider,
    internal val eventBus: GameConnectionController,
) : RacingSessionSource {

    var game: Game? = null
    internal var balanceJob: Job? = null
    internal var timeLeftJob: Job? = null
    override var session: GameRacingSession? = null  // Tracks the current racing session

    // Coroutine scope for managing jobs
    internal val scope = CoroutineScope(Dispatchers.Main)

    internal val mutex = Mutex()
    internal val bets = arrayListOf<GameRacingBet>()

    private var gameExtra = GameExtra("", RoomMediaType.Unknown)

    /**
     * With no replay, late subscribers miss earlier states. Up to 10 events buffer for slow
     * collectors, then the oldest are dropped, so tryEmit never suspends.
     */
    override val events = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val socketState = MutableStateFlow(GameSocketState.Idle)

    /**
     * Game and extra are stored before launching so makeBets uses this parent room. If joining
     * fails, the session is left as it was.
     */
    override fun joinGame(game: Game, gameExtra: GameExtra) {
        this.game = game
        this.gameExtra = gameExtra
        // Connects the game socket, joins the race and follows its updates and the wallet (JoinGame).
        launch {
            JoinGame(this@RacingSessionManagerImpl, game).invoke()
        }
    }

    override fun reloadBalance() {
        launch {
            balanceProvider(true).onSuccess { emitBetsLeft(it) }
        }
    }

    /**
     * Updates the current racing session with provided new values and emits the update.
     */
    override fun updateSession(attributes: GameRacingSessionAttributes) {
        // Updates that arrive before any session has been applied are dropped.
        val currentSession = session ?: return  // Return if session is null

        // Create a new session with updated values
        session = GameRacingSession(
            sessionId = attributes.sessionId ?: currentSession.sessionId,
            gameName = attributes.gameName ?: currentSession.gameName,
            state = attributes.state ?: currentSession.state,
            timeLeft = attributes.timeLeft ?: currentSession.timeLeft,
            road = attributes.road ?: currentSession.road,
            carBets = attributes.carBets ?: currentSession.carBets,
            myBets = attributes.myBets ?: currentSession.myBets,
            totalBetsCount = attributes.totalBetsCount ?: currentSession.totalBetsCount,
            totalBetsAmount = attributes.totalBetsAmount ?: currentSession.totalBetsAmount,
            result = attributes.result ?: currentSession.result,
            membersCount = attributes.membersCount ?: currentSession.membersCount,
            configuration = attributes.configuration ?: currentSession.configuration,
            winners = attributes.winners ?: currentSession.winners,
        )

        // Emit the updated session
        events.tryEmit(RacingSessionState(session!!))
    }

    /**
     * Applies session data from the server response to the local session variable.
     */
    internal fun applySession(racing: ApiGameRacingSession) {
        val session = sessionMapper.map(racing)

        // The local bet list is reset to the server's bets, so later makeBets calls append to that
        // list.
        bets.clear()
        bets.addAll(session.myBets)

        this.session = session
        events.tryEmit(RacingSessionState(session))

        // Start the timeLeft task if new timeLeft is provided
        racing.timeLeft?.let { time ->
            timeLeftJob?.cancel()
            timeLeftJob = scheduleTimeLeftTask(time)
        }
    }

    /**
     * Counts the remaining time down and pushes each new value into the session.
     */
    private fun scheduleTimeLeftTask(timeLeft: Int): Job = launch {
        // For example, 3 emits 2, 1, 0 at one-second intervals. Zero or a negative value emits
        // nothing.
        var secondsLeft = timeLeft
        while (secondsLeft > 0) {
            delay(1000)
            secondsLeft--
            updateTimeLeft(secondsLeft)
        }
    }

    /**
     * Handles periodic updates to the timeLeft.
     */
    internal fun updateTimeLeft(timeLeft: Int) {
        // Only timeLeft is set; every other field keeps its current value.
        updateSession(GameRacingSessionAttributes(timeLeft = timeLeft))
    }

    /**
     * Sends a bet request to the server and handles the response.
     */
    // The history and car lists come from the racing repository as they are.
    override suspend fun getCars(): Either<List<Car>> = repository.getCars()

    override suspend fun fetchAllHistory(offset: Int, limit: Int): Either<List<GameRacingHistory>> =
        repository.getHistory(offset, limit)

    override suspend fun fetchPage(offset: Int, limit: Int): Either<List<GameRacingMyHistory>> =
        repository.getMyHistory(offset, limit)

    override suspend fun fetchHistory(page: Int, pageSize: Int, sessionId: String): Either<GameRacingDetailsHistory> =
        repository.getMyHistoryDetails(page, pageSize, sessionId)

    override suspend fun makeBets(betMap: LinkedHashMap<String, Int>): Either<Unit> {
        val id = gameExtra.parentRoomId
        // Any media type other than Audio or Video is sent as an empty string.
        val parentRoomMedia = when (gameExtra.parentRoomMediaType) {
            RoomMediaType.Audio -> "audio-room"
            RoomMediaType.Video -> "live-room"
            else -> ""
        }
        // On failure, balance and bets are left untouched. The response body is then reduced to
        // Unit.
        return makeBetRacing.execute(betMap, parentRoomMedia, id).onSuccess { response ->
            emitBetsLeft(response.balance?.toFloat())
            // Process new bets and update the session
            bets.addAll(betMap.flatMap { listOf(GameRacingBet(it.key, it.value.toFloat())) })
            updateSession(GameRacingSessionAttributes(myBets = bets))
        }.map { Unit }
    }

    /**
     * Emits the new balance, if one was provided.
     */
    internal fun emitBetsLeft(balance: Float?) {
        // A null balance emits nothing. toInt truncates, so 12.9 becomes 12.
        if (balance != null) {
            events.tryEmit(SessionIdState(balance.toInt()))
        }
    }

    /**
     * Starts a new coroutine with the given block.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)
}
