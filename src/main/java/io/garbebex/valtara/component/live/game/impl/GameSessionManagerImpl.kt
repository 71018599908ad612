/*
 * Runs one multiplayer game session: it creates or joins a game room over the audio socket, tracks
 * the session, wait list and player table, and drives the SudEngine that loads and plays the game.
 * Suspend operations run scenario objects and fold their results into gameSession and roomInfo
 * through updateSession. subscribeEvents starts four collectors whose handlers call back into the
 * internal members. State is published two ways: sessionState holds the current GameSessionState,
 * and eventBus broadcasts one-off GameEvent values. Everything launched here runs in one
 * Main-dispatcher scope, so reset can stop it all in one step.
 */
package io.garbebex.valtara.component.live.game.impl

import android.app.Activity
import android.content.Context
import app.valtara.mapping.RoomJoinMapper
import app.liveroom.event.RoomState2
import app.game.GamePlayerSceneDataResolved
import app.game.GamePlayerTableChanged
import game.GameRematchAcceptEvent
import game.GameRematchCancelEvent
import game.GameRematchDeclineEvent
import game.GameRematchInviteSent
import app.game.GameStartFailed
import app.game.GameWaitListChanged
import app.game.GameEvent
import app.games.GameListProvider
import app.valtara.mapper.GameSessionConstants
import app.valtara.mapper.GameSessionMapper
import controller.GameController
import environment.EnvironmentResolver
import io.garbebex.valtara.component.live.core.scenario.collector.GameEventsCollector
import io.garbebex.valtara.component.live.core.scenario.game.GameApproveWaitListRequest
import io.garbebex.valtara.component.live.core.scenario.game.GameCreate
import io.garbebex.valtara.component.live.core.scenario.game.GameJoinPublic
import io.garbebex.valtara.component.live.core.scenario.game.GameMatchCancel
import io.garbebex.valtara.component.live.core.scenario.game.GameMatchStart
import io.garbebex.valtara.component.live.core.scenario.game.GameQuitPublic
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchAccept
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchCancel
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchDecline
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchInviteScenario
import io.garbebex.valtara.component.live.core.scenario.game.GameSetReadyScenario
import io.garbebex.valtara.component.live.core.scenario.game.GameStartPrivateScenario
import io.garbebex.valtara.component.live.core.scenario.game.GameWaitListExitPublicScenario
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.component.live.game.impl.sud.SudEngine
import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexBot
import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexPlayer
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import io.garbebex.valtara.domain.entity.game.GameMemberSceneData
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.garbebex.valtara.ui.game.matching.GameMatchConfig
import io.garbebex.network.config.NetworkEnvironment
import io.garbebex.network.entity.rooms.socket.RRoomJoin
import io.garbebex.network.response.Either
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.game.GameMember
import io.valtara.domain.entity.room.game.GameName
import io.valtara.domain.entity.room.game.GameSession
import io.valtara.domain.entity.room.game.GameSessionState
import io.valtara.domain.entity.room.game.GameType
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Several scenario dependencies are stored under names that differ from their types
 * (GameQuitPublic as matchScenario, GameSetReadyScenario as cancelScenario, GameCreate as
 * endScenario, GameMatchCancel as rematchScenario), so trace calls by the type, not the field
 * name.
 */
class GameSessionManagerImpl(
    private val context: Context,
    private val eventCollector: GameEventsCollector,
    private val gameScenario: GameMatchStart,
    private val endScenario: GameCreate,
    private val rematchScenario: GameMatchCancel,
    private val startScenario: GameStartPrivateScenario,
    private val acceptScenario: GameRematchAccept,
    private val cancelRematchScenario: GameRematchCancel,
    private val declineScenario: GameRematchDecline,
    private val inviteScenario: GameRematchInviteScenario,
    private val roomJoiner: RoomJoinMapper,
    private val mediaSession: RoomSocketManager,
    private val sessionMapper: GameSessionMapper,
    private val sessionStore: GameSessionConstants,
    internal val profileRepository: UserSessionStore,
    environment: EnvironmentResolver,
    internal val approveRequest: GameApproveWaitListRequest,
    private val matchScenario: GameQuitPublic,
    internal val joinRequest: GameJoinPublic,
    private val cancelScenario: GameSetReadyScenario,
    internal val exitRequest: GameWaitListExitPublicScenario,
    internal val gameListProvider: GameListProvider
) : GameController {

    /**
     * The collectors, the rematch timer and the fire-and-forget calls are all children of this
     * scope; reset cancels the children but leaves the scope usable for later launches.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Set through updateSession; when its roomMode is RoomMode.Game, that mode's gameSession is
     * kept equal to gameSession.
     */
    var roomInfo: RoomState2? = null
    /**
     * Stored only after a room is created successfully, and cleared by reset.
     */
    internal var entryConfig: GameEntryConfig? = null
    override var gameSession: GameSession? = null

    // The session in progress, as callers read it (null while none).
    override val currentSession: GameSession? get() = gameSession
    /**
     * Replaced only by a non-empty token in onSessionJoined and passed to engine.loadGame; reset
     * leaves it as it is.
     */
    private var sudToken: String = ""
    internal var matchFound: Boolean = false

    /**
     * testMode is true only when the auth service resolves to the DEVELOPMENT network environment.
     */
    val engine = SudEngine(
        appId = "YOUR_SUD_APP_ID",
        appKey = "YOUR_SUD_APP_KEY",
        testMode = environment.config.authService.resolveEnvironment() == NetworkEnvironment.DEVELOPMENT
    )
    /**
     * Serialises connectSocket, so concurrent create and cancel calls cannot start two socket
     * connections at once.
     */
    private val mutex = Mutex()
    /**
     * Holds the four collector jobs from subscribeEvents, so a new subscription can cancel the
     * previous ones first.
     */
    private val jobs = mutableListOf<Job>()
    /**
     * onSessionJoined replaces the contents of this list and playerTable in place rather than
     * swapping the list, so a caller holding either list sees the new members.
     */
    override val waitList = mutableListOf<GameMember>()
    override val playerTable = mutableListOf<GameMember>()

    /**
     * Ensures GamePlayerSceneDataResolved is emitted at most once until reset clears it.
     */
    private var seatsAssigned = false
    internal var eventsEnabled = false
    /**
     * The most recent event passed through emitEvent; emitError does not update it.
     */
    private var lastEvent: GameEvent? = null

    /**
     * Set by a successful rematch invite; cleared when the timeout elapses or on reset.
     */
    internal var rematchPending: Boolean = false

    /**
     * No replay and 10 slots with DROP_OLDEST, so tryEmit never suspends or fails. Subscribers
     * lagging by more than 10 events lose the oldest ones, and events emitted while nobody
     * collects are lost.
     */
    private val eventBus =
        MutableSharedFlow<GameEvent>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val events: Flow<GameEvent>
        get() = eventBus

    /**
     * StateFlow ignores a value equal to the current one, so writing the same state twice notifies
     * collectors only once.
     */
    val sessionState = MutableStateFlow(GameSessionState.IDLE)
    override val state: StateFlow<GameSessionState>
        get() = sessionState

    /**
     * Replaced on each invite and cancelled by accept, decline, cancel and reset.
     */
    internal var timeoutJob: Job? = null

    /**
     * Snapshot of the player table for public games already starting or active; it is filled once
     * and refilled only after reset empties it.
     */
    internal var pendingPlayers: List<GameMember> = emptyList()


    /**
     * Returns at once. Bots are added only after engine.loadGame has returned, and the game id is
     * empty when there is no session.
     */
    override fun loadGame(activity: Activity, gameName: String) {
        launchCoroutine {
            // The second argument is the room id (GameRoomEventCollector passes currentRoom().id).
            engine.loadGame(activity, profileRepository.getUserId(), sudToken, gameSession?.gameId.orEmpty(), gameName)
            addBots()
        }
    }

    /**
     * With no session or an empty bot list nothing reaches the engine. A failure is only passed to
     * log, so the caller is not told.
     */
    private suspend fun addBots() {
        //check if need to add bots
        val bots = gameSession?.bots ?: emptyList()
        if (bots.isEmpty()) return

        val belmeNexBots = bots.map { bot ->
            BelmeNexBot(
                userId = bot.userId,
                avatar = bot.photo,
                name = bot.name,
                gender = bot.gender
            )
        }
        engine.addBots(belmeNexBots).onSuccess {
            log("addBots success: bots=$bots")
        }.onFailure {
            log("addBots failed: bots=$bots")
        }
    }

    /**
     * Sent by the captain once every player is ready (SudEventHandler): starts the game of the
     * current session in the engine.
     */
    internal suspend fun sendStartCommand() {
        // Does nothing while there is no session.
        gameSession?.let { engine.startGame(it.gameSessionId) }
    }

    /**
     * The game finished loading (SudStateHandler): this player joins it and reports ready.
     */
    internal suspend fun playGame() {
        // The ready flag is sent only after a successful join; a failed join leaves the player
        // unready and reports no error.
        if (engine.joinGame().isSuccess) engine.setReady(true)
    }

    // Debug trace; does nothing in this build.
    private fun log(message: String) {
    }

    /**
     * Fire-and-forget: the scenario's result is discarded. A lobby game sends only its room id,
     * while an entry config sends the full set of match parameters.
     */
    override fun startMatch(config: GameMatchConfig) {
        when (config) {
            is GameMatchConfig.ByEntryConfig -> {
                val entry = config.gameEntryConfig
                launchCoroutine {
                    // GameMatchStart's parameters feed the socket message's gameId, planId, mode,
                    // type, playerCount, gameName and allowVideo.
                    gameScenario.execute(entry.game.gameId, entry.bet.id, entry.mode, entry.type, entry.players, entry.game.name.name, entry.allowVideo)
                }
            }

            is GameMatchConfig.FromLobby -> {
                launchCoroutine { gameScenario.execute(config.lobbyGame.gameRoomId) }
            }
        }
    }

    override fun onSessionJoined(
        gameSession: GameSession,
        waitList: List<GameMember>,
        playerTable: List<GameMember>,
        sudToken: String
    ) {
        // Collectors are restarted first so handlers are running before the new session and lists
        // are published.
        subscribeEvents()
        updateSession(gameSession = gameSession)
        if (sudToken.isNotEmpty()) this.sudToken = sudToken
        this.waitList.clear()
        this.waitList.addAll(waitList)
        this.playerTable.clear()
        this.playerTable.addAll(playerTable)
        // Example: a PUBLIC session in ACTIVE with three players and an empty pendingPlayers
        // copies those three; a later call keeps that snapshot because the list is no longer
        // empty.
        if ((this.gameSession?.status == GameSessionState.START_IN_PROGRESS || this.gameSession?.status == GameSessionState.ACTIVE)
            && this.gameSession?.type == GameType.PUBLIC &&
            this.pendingPlayers.isEmpty()
        ) {
            // Copied so the later clear and addAll on playerTable cannot change the snapshot.
            this.pendingPlayers = ArrayList<GameMember>(this.playerTable)
        }
        emitEvent(GameWaitListChanged(waitList))
        // Both arguments are the same incoming list.
        emitEvent(GamePlayerTableChanged(playerTable, playerTable))
    }

    /**
     * IDLE is published while gameSession still exists, so that session's status is set too before
     * the field is nulled. Afterwards no collectors run until subscribeEvents or connect is called
     * again.
     */
    override fun reset() {
        engine.destroyGame()
        eventCollector.collectJob?.cancel()
        updateState(GameSessionState.IDLE)
        scope.coroutineContext.cancelChildren()
        pendingPlayers = emptyList()
        waitList.clear()
        playerTable.clear()
        timeoutJob?.cancel()
        roomInfo = null
        entryConfig = null
        gameSession = null
        matchFound = false
        seatsAssigned = false
        lastEvent = null
        rematchPending = false
        eventsEnabled = false
    }

    /**
     * Public room creation without the isPublic flag; shares the SDK and socket setup of the
     * private overload below.
     */
    override suspend fun createGameRoom(entryConfig: GameEntryConfig): Either<RoomState2> {
        // GameCreate's parameters feed GameRoomCreate's gameId, planId, mode, playerCount,
        // gameName, type, parentRoomId and allowVideo, in this order.
        return createGameRoom(entryConfig) {
            endScenario.execute(
                entryConfig.game.gameId, entryConfig.bet.id, entryConfig.mode, entryConfig.players,
                entryConfig.game.name.name, entryConfig.type, entryConfig.parentRoomId.orEmpty(), entryConfig.allowVideo
            )
        }
    }

    /**
     * The SDK must initialise first; on failure the state goes to IDLE and LicenceSDKError is
     * returned without connecting the socket or running creator. On success the join is mapped to
     * RoomState2, and updateSession takes the game session out of a RoomMode.Game room before
     * WAITING is published. A failed creator result is returned unchanged with state and fields
     * untouched.
     */
    private suspend fun createGameRoom(
        entryConfig: GameEntryConfig,
        creator: suspend () -> Either<RRoomJoin>
    ): Either<RoomState2> {
        val result = engine.initSdk(context)
        if (result.isFailure) {
            updateState(GameSessionState.IDLE)
            return Either.failure(GameException.toException(GameSessionError.LicenceSDKError))
        }
        connectSocket()
        val roomJoinResult = creator()
        val result2 = roomJoinResult.map { roomJoiner.toRoomJoin(it) }
        if (result2.isSuccess) {
            val roomData = result2.getOrNull()
            this.entryConfig = entryConfig
            updateSession(roomInfo = roomData)
            updateState(GameSessionState.WAITING)
        }
        return result2
    }

    /**
     * Same flow as createGameRoom, passing isPublic as an extra trailing argument to GameCreate.
     */
    override suspend fun createPublicGameRoom(
        entryConfig: GameEntryConfig,
        isPublic: Boolean
    ): Either<RoomState2> {
        return createGameRoom(
            entryConfig,
        ) {
            endScenario.execute(
                entryConfig.game.gameId, entryConfig.bet.id, entryConfig.mode, entryConfig.players,
                entryConfig.game.name.name, entryConfig.type, entryConfig.parentRoomId.orEmpty(), entryConfig.allowVideo,
                isPublic
            )
        }
    }

    /**
     * The socket is connected so the request can be sent, and IDLE is published before the
     * scenario runs, whatever its result.
     */
    override suspend fun cancelMatch() {
        connectSocket()
        updateState(GameSessionState.IDLE)
        rematchScenario.execute()
    }

    override suspend fun startGame(): Either<Unit> {
        // On success the mapped session replaces the stored one and the result becomes Unit; a
        // failure is returned without touching any state.
        return startScenario.execute().map { session ->
            updateSession(
                gameSession = sessionMapper.toGameSession(session)
            )
        }
    }

    override suspend fun sendRematchInvite(): Either<Unit> {
        // Only on success: the flag is set, the session is stored, GameRematchInviteSent is
        // emitted and a fresh timer starts.
        return inviteScenario.execute().map { session ->
            rematchPending = true
            updateSession(
                gameSession = sessionMapper.toGameSession(session)
            )
            emitEvent(GameRematchInviteSent)
            // Cancelling the old timer first leaves at most one timer able to clear
            // rematchPending.
            timeoutJob?.cancel()
            timeoutJob = launchCoroutine {
                scheduleTimeoutEvent()
            }
        }
    }

    override suspend fun acceptRematch(): Either<Unit> {
        // The timer is stopped before the request, so it stays stopped even when the request
        // fails; rematchPending keeps its value in both cases.
        timeoutJob?.cancel()
        return acceptScenario.execute().map { session ->
            updateSession(
                gameSession = sessionMapper.toGameSession(session)
            )
            emitEvent(GameRematchAcceptEvent)
        }
    }

    override suspend fun declineRematch(): Either<Unit> {
        timeoutJob?.cancel()
        return declineScenario.execute().map { session ->
            updateSession(
                gameSession = sessionMapper.toGameSession(session)
            )
            emitEvent(GameRematchDeclineEvent)
        }
    }

    override suspend fun cancelRematch(): Either<Unit> {
        timeoutJob?.cancel()
        return cancelRematchScenario.execute().map { session ->
            updateSession(
                gameSession = sessionMapper.toGameSession(session)
            )
            emitEvent(GameRematchCancelEvent)
        }
    }

    /**
     * Example: with rematchTimeoutMillis of 30000, rematchPending clears 30 seconds after the
     * invite unless the timer is cancelled first. No event is emitted when it clears.
     */
    internal suspend fun scheduleTimeoutEvent() {
        delay(sessionStore.rematchTimeoutMillis)
        rematchPending = false
    }

    private suspend fun connectSocket() = mutex.withLock {
        // Game rooms live on the audio socket; the manager stores the media type itself.
        mediaSession.connectWithMediaType(scope, RoomMediaType.Audio)
    }

    /**
     * These three delegate directly to their scenarios and do not change local state.
     */
    override suspend fun joinGame(): Either<Unit> = joinRequest.execute()

    override suspend fun quitGame(): Either<Unit> = matchScenario.execute()

    override suspend fun setReady(): Either<Unit> = cancelScenario.execute()

    /**
     * Restarts all four collectors asynchronously.
     */
    override fun connect() {
        launchCoroutine { subscribeEvents() }
    }

    /**
     * Closes sockets asynchronously; the collectors keep running.
     */
    override fun disconnect() {
        launchCoroutine { mediaSession.disconnectAll() }
    }

    /**
     * Example: session.players 4 with 1 bot gives an expected count of 3 when ignoreBots is false,
     * or 4 when it is true. The comparison is exact equality, so any other ready count returns
     * false, and no session also returns false.
     */
    internal fun allPlayersReady(
        players: Collection<BelmeNexPlayer>,
        ignoreBots: Boolean
    ): Boolean {
        val session = gameSession ?: return false
        val botCount = if (ignoreBots) 0 else session.bots.size

        val expectedReadyCount = session.players - botCount
        val readyCount = players.count { it.isReady }

        return readyCount == expectedReadyCount
    }

    /**
     * For non-Ludo games, seats follow the collection's iteration order with colour 7 minus the
     * seat, so seats 0 to 3 get colours 7 to 4. This is rewritten on every call. Ludo keeps the
     * engine's values, and the event waits until every seatIndex is non-negative, so an early call
     * simply returns.
     */
    internal fun assignSeats(players: Collection<BelmeNexPlayer>) {
        val isLudo = gameSession?.name == GameName.Ludo
        if (allPlayersReady(players, true)) {
            if (!isLudo) {
                players.forEachIndexed { seatIndex, player ->
                    player.seatIndex = seatIndex
                    player.color = 7 - seatIndex
                }
            }
            if (seatsAssigned) return

            if (!players.all { it.seatIndex >= 0 }) return
            seatsAssigned = true

            emitEvent(
                GamePlayerSceneDataResolved(
                    players.mapTo(ArrayList()) {
                        GameMemberSceneData(
                            userId = it.userId,
                            seatIndex = it.seatIndex,
                            color = it.color,
                        )
                    }
                )
            )
        }
    }

    /**
     * Wraps the error together with the current state in a GameStartFailed event.
     */
    private fun emitError(error: GameSessionError) {
        val exception = GameException.toException(error)
        eventBus.tryEmit(GameStartFailed(exception, sessionState.value))
    }

    /**
     * Records the event as lastEvent before broadcasting it.
     */
    internal fun emitEvent(update: GameEvent) {
        lastEvent = update
        eventBus.tryEmit(update)
    }

    /**
     * Writes the session's status as well, so gameSession.status and the state flow agree.
     */
    override fun updateState(newState: GameSessionState) {
        gameSession?.status = newState
        sessionState.value = newState
    }

    /**
     * A null argument leaves that part unchanged. roomInfo is applied first, so a gameSession
     * passed in the same call overrides the room's session and is written back into its
     * RoomMode.Game. Seats set membersCount to the non-empty seats, for example five seats with
     * two empty give 3.
     */
    internal fun updateSession(
        roomInfo: RoomState2? = null,
        gameSession: GameSession? = null,
        seats: ArrayList<RoomSeat>? = null
    ) {
        roomInfo?.let {
            this.roomInfo = it
            val mode = it.roomMode
            if (mode is RoomMode.Game) {
                this.gameSession = mode.gameSession
            }
        }
        gameSession?.let {
            this.roomInfo?.let { room ->
                val gameMode = room.roomMode
                if (gameMode is RoomMode.Game) {
                    gameMode.gameSession = it
                }
            }
            this.gameSession = it
        }
        seats?.let {
            this.roomInfo?.members = it
            this.roomInfo?.let { room ->
                room.room?.membersCount = seats.count { seat -> !seat.isEmptySeat }
            }
        }
    }

    fun subscribeEvents() {
        // Cancelling the previous jobs first means repeated calls never leave duplicate handlers
        // collecting.
        jobs.forEach { it.cancel() }
        jobs.clear()
        jobs += launchCoroutine { collectSessionEvents() }
        jobs += launchCoroutine { subscribeForSessionEvents() }
        jobs += launchCoroutine { subscribeForGameEngineEvents() }
        jobs += launchCoroutine { subscribeForGameEngineStates() }
    }

    private suspend fun collectSessionEvents() {
        eventCollector.collect(scope)
    }

    private suspend fun subscribeForSessionEvents() {
        eventCollector.events.collect(GameSessionEventHandler(this))
    }

    private suspend fun subscribeForGameEngineEvents() {
        engine.events.collect(SudEventHandler(this))
    }

    private suspend fun subscribeForGameEngineStates() {
        engine.state.collect(SudStateHandler(this))
    }

    /**
     * Returns the Job so callers such as subscribeEvents and sendRematchInvite can keep it and
     * cancel it.
     */
    internal fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) =
        scope.launch(block = block)
}
