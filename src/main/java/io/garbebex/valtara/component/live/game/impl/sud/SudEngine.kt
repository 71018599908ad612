/*
 * Wraps a game SDK behind suspending calls and two observable flows. initSdk has to succeed first;
 * loadGame then creates the game instance and registers this object as its ISudFSMMG callback
 * receiver. Every command method ends in executeCommand, which sends a command key and JSON
 * through notifyStateChange on that instance and suspends until the listener answers. The SDK
 * callbacks keep a private players set and a per-uid seat map up to date. They push SudState
 * values to state, mirrored in lastState, and SudEvent values to events. destroyGame drops the
 * instance and clears that shared data, so commands fail until loadGame succeeds again.
 */
package io.garbebex.valtara.component.live.game.impl.sud

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver

import com.google.gson.JsonObject

import io.garbebex.valtara.component.live.game.impl.sud.cmd.SudCmd
import io.garbebex.valtara.component.live.game.impl.sud.cmd.SudCmdAddBots
import io.garbebex.valtara.component.live.game.impl.sud.cmd.SudCmdJoinGame
import io.garbebex.valtara.component.live.game.impl.sud.cmd.SudCmdSetCaptain
import io.garbebex.valtara.component.live.game.impl.sud.cmd.SudCmdSetGameInfo
import io.garbebex.valtara.component.live.game.impl.sud.cmd.SudCmdSetGameSettings
import io.garbebex.valtara.component.live.game.impl.sud.cmd.SudCmdSetReady
import io.garbebex.valtara.component.live.game.impl.sud.cmd.SudCmdStartGame
import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexBot
import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexConfigModel
import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexExtra
import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexPlayer
import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexPlayerColorsModel
import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexPlayerPositionModel
import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexState
import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexViewInfoModel
import io.garbebex.valtara.component.live.game.impl.sud.model.SudPlayerCaptain
import io.garbebex.valtara.component.live.game.impl.sud.model.SudPlayerIn
import io.garbebex.valtara.component.live.game.impl.sud.model.SudPlayerOnline
import io.garbebex.valtara.component.live.game.impl.sud.model.SudPlayerPlaying
import io.garbebex.valtara.component.live.game.impl.sud.model.SudPlayerReady
import io.garbebex.valtara.component.live.game.impl.sud.model.SudPlayerUid
import io.garbebex.network.response.Either

import kotlin.coroutines.resume

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import tech.sud.mgp.core.ISudFSMMG
import tech.sud.mgp.core.ISudFSMStateHandle
import tech.sud.mgp.core.ISudFSTAPP
import tech.sud.mgp.core.ISudListenerInitSDK
import tech.sud.mgp.core.ISudListenerNotifyStateChange
import tech.sud.mgp.core.SudInitSDKParamModel
import tech.sud.mgp.core.SudLoadMGParamModel
import tech.sud.mgp.core.LorraDor

/**
 * appId, appKey and testMode are read only in initSdk, where they are assigned into
 * SudInitSDKParamModel; testMode becomes isTestEnv.
 */
class SudEngine(
    private val appId: String,
    private val appKey: String,
    private val testMode: Boolean
) : ISudFSMMG {

    /**
     * Set by loadGame and cleared by destroyGame. While it is null, executeCommand fails every
     * command at once and gameView returns null.
     */
    private var sudInstance: ISudFSTAPP? = null
    private var gameConfig: SudLoadMGParamModel? = null

    // --- Observable State ---
    val state = MutableSharedFlow<SudState>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Both flows keep up to 10 values that collectors have not yet taken and drop the oldest when
     * full, so tryEmit never suspends. A collector more than 10 values behind loses the earliest
     * ones, and with no replay, values emitted while nobody collects are not delivered.
     */
    val events = MutableSharedFlow<SudEvent>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // --- Access to Live State ---
    var lastState: SudState = SudState.Idle

    // --- Concurrency ---
    private val mutex = Mutex()
    /**
     * Shared by commands and callbacks to turn models into the JSON strings the SDK exchanges and
     * back again. Every fromJson caller here checks the result for null, so a payload that parses
     * to null skips the update entirely.
     */
    private val serializer = SudSerializer()

    /**
     * Both determinePlayerIndex and processGameViewInfo measure this view, so both depend on
     * loadGame having produced an instance.
     */
    val gameView: View? get() = sudInstance?.gameView

    // --- Internal State ---
    private val players = HashSet<BelmeNexPlayer>()
    /**
     * Holds the quadrant index for each uid, filled from icon-position callbacks. Seats are copied
     * onto players only once this map has as many entries as players. initSdk and destroyGame
     * clear it.
     */
    private val playerAvatarPositions = mutableMapOf<String, Int>()

    /**
     * Maps an icon position to a quadrant index of the game view: 0 top-left, 1 top-right, 2
     * bottom-left, 3 bottom-right. With a 1000x800 view the halves are 500 and 400, so (100, 600)
     * gives 2 and (700, 100) gives 1. It returns -1 when there is no view.
     */
    private fun determinePlayerIndex(position: BelmeNexPlayerPositionModel): Int {
        val belmeNexView = gameView
        if (belmeNexView == null) {
            return -1
        }
        // Before layout the halves are 0, so only a coordinate of exactly 0 counts as left or top.
        // Negative coordinates fall to the right or bottom side because only 0..half matches.
        // toInt truncates, so x = 500.9 in a 1000-wide view becomes 500 and still counts as left.
        val viewWidth = belmeNexView.measuredWidth / 2
        val viewHeight = belmeNexView.measuredHeight / 2
        return if (position.position.x.toInt() >= 0 && position.position.x.toInt() <= viewWidth) {
            if (position.position.y.toInt() >= 0 && position.position.y.toInt() <= viewHeight) {
                0
            } else {
                2
            }
        } else if (position.position.y.toInt() >= 0 && position.position.y.toInt() <= viewHeight) {
            1
        } else {
            3
        }
    }

    /**
     * lastState is written before the emit, so it is current even when nobody collects state.
     * initSdk and the icon-position branch make their decisions from lastState.
     */
    internal fun emitState(newState: SudState) {
        lastState = newState
        state.tryEmit(newState)
    }

    /**
     * Serializes the command model and passes it to the string overload together with the
     * command's own key.
     */
    private suspend fun executeCommand(command: SudCmd): Either<Unit> {
        val json = serializer.toJson(command)
        return executeCommand(command.key, json)
    }

    /**
     * Writes into the passed model instead of returning a value, setting every edge of
     * view_game_rect to 0.
     */
    private fun getGameRect(gameViewInfoModel: BelmeNexViewInfoModel) {
        val gameRect = gameViewInfoModel.view_game_rect
        gameRect.left = 0
        gameRect.top = 0
        gameRect.right = 0
        gameRect.bottom = 0
    }

    private fun getPlayerById(userId: String): BelmeNexPlayer? {
        return players.firstOrNull { it.userId == userId }
    }

    /**
     * Answers a view-info request with ret_code 0, the given size and a rect whose edges are all
     * 0. For example, a 1080 by 1920 view is sent as view_size 1080 by 1920. processGameViewInfo
     * calls this either directly or from its layout listener.
     */
    internal fun notifyGameViewInfo(width: Int, height: Int, handle: ISudFSMStateHandle) {
        val gameViewInfo = BelmeNexViewInfoModel().apply {
            ret_code = 0
            view_size.width = width
            view_size.height = height

            getGameRect(this)
        }

        handle.success(serializer.toJson(gameViewInfo))
    }

    /**
     * Called after each parsed players-set callback, that is every player branch except profile
     * clicks, even when the user is unknown and nothing changed.
     */
    private fun notifyPlayersChanged() {
        events.tryEmit(SudEvent.PlayersChanged(players))
    }

    private fun processGameViewInfo(
        handle: ISudFSMStateHandle
    ) {
        // Without a game view, the handle is never answered.
        val belmeNexView = gameView ?: return
        var dataW = belmeNexView.measuredWidth
        var dataH = belmeNexView.measuredHeight
        // A size of 0 means the view has not been measured yet. The answer is therefore deferred
        // to the first layout pass that gives both a positive width and a positive height.
        if (dataW <= 0 || dataH <= 0) {
            // Wait for the view to be laid out before reporting its size
            val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    dataW = belmeNexView.measuredWidth
                    dataH = belmeNexView.measuredHeight
                    if (dataW > 0 && dataH > 0) {
                        // Removing the listener before answering means the handle is answered
                        // once, not again on every later layout pass.
                        belmeNexView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        notifyGameViewInfo(dataW, dataH, handle)
                    }
                }
            }
            belmeNexView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            return
        }

        notifyGameViewInfo(dataW, dataH, handle)
    }

    /**
     * Answers the config request with gameMode 0. Among the UI elements set here, only nft_avatar
     * stays shown. With the join, ready and start buttons hidden, those actions are reached
     * through joinGame, setReady and startGame. The incoming request payload is not consulted.
     */
    private fun processOnGetGameCfg(handle: ISudFSMStateHandle) {
        val gameConfiguration = BelmeNexConfigModel().apply {
            gameMode = 0
            ui.apply {
                lobby_setting_btn.hide = true
                lobby_help_btn.hide = true
                level.hide = true
                lobby_players.hide = true
                ready_btn.hide = true
                share_btn.hide = true
                start_btn.hide = true
                lobby_game_setting.hide = true
                game_setting_select_pnl.hide = true
                game_settle_again_btn.hide = true
                game_players.hide = true
                game_managed_image.hide = true
                cancel_join_btn.hide = true
                game_mvp.hide = true
                gameSettle.hide = true
                ping.hide = true
                game_table_image.hide = true
                version.hide = true
                level.hide = true
                umo_icon.hide = true
                nft_avatar.hide = false
                game_setting_btn.hide = true
                game_selected_tips.hide = true
                game_bg.hide = true
                game_opening.hide = true
                logo.hide = true
                join_btn.hide = true
                game_help_btn.hide = true
                lobby_game_setting.hide = true
            }
        }

        handle.success(serializer.toJson(gameConfiguration))
    }

    /**
     * Commands
     */

    suspend fun addBots(bots: List<BelmeNexBot>): Either<Unit> = executeCommand(SudCmdAddBots(aiPlayers = bots))

    /**
     * Runs synchronously and outside the mutex, and emits GameDestroyed itself. onGameDestroyed
     * emits the same state again whenever the SDK calls it.
     */
    fun destroyGame() {
        players.clear()
        gameConfig = null
        sudInstance?.destroyMG()
        sudInstance = null
        playerAvatarPositions.clear()
        emitState(SudState.GameDestroyed)
    }

    /**
     * The mutex serializes concurrent calls, so a second caller waits and then returns at once if
     * the first one reached Ready. The check sees Ready only until a later state replaces it.
     * After loadGame emits GameLoading, for example, a new call initializes again. If the caller
     * is cancelled while suspended, the listener still emits its state when it fires but does not
     * resume.
     */
    suspend fun initSdk(context: Context): Either<Unit> = mutex.withLock {
        if (lastState is SudState.Ready) {
            return@withLock Either(Unit)
        }
        emitState(SudState.Initializing)
        val sdkParamModel = SudInitSDKParamModel().apply {
            this@apply.context = context
            this@apply.appId = this@SudEngine.appId
            this@apply.appKey = this@SudEngine.appKey
            isTestEnv = this@SudEngine.testMode
        }
        playerAvatarPositions.clear()
        suspendCancellableCoroutine<Either<Unit>> { continuation ->
            LorraDor.initSDK(sdkParamModel, object : ISudListenerInitSDK {
                override fun onFailure(code: Int, message: String?) {
                    emitState(SudState.Error(code, message ?: ""))
                    if (!continuation.isCancelled) {
                        continuation.resume(Either.failure(Throwable(message ?: "")))
                    }
                }

                override fun onSuccess() {
                    emitState(SudState.Ready)
                    if (!continuation.isCancelled) {
                        continuation.resume(Either(Unit))
                    }
                }
            })
        }
    }

    /**
     * These three lookups read only the players set built from player-in callbacks. They return
     * false for any user the SDK has not yet reported as in.
     */
    fun isPlayerCaptain(userId: String): Boolean = players.any { it.userId == userId && it.isCaptain }

    fun isPlayerJoined(userId: String): Boolean = players.any { it.userId == userId }

    fun isPlayerReady(userId: String): Boolean = players.any { it.userId == userId && it.isReady }

    suspend fun joinGame(): Either<Unit> = executeCommand(SudCmdJoinGame(true, -1, true, 1))

    /**
     * Not suspending: the Boolean reports only whether LorraDor.loadMG returned an instance.
     * Progress and completion arrive later through onGameLoadingProgress and onGameStarted.
     * ssToken is sent as code, and a gameId that is not a whole number becomes mgId 0, so "12a"
     * loads id 0. The language is fixed to en-US.
     */
    fun loadGame(
        activity: Activity, userId: String, ssToken: String, gameId: String, roomId: String
    ): Boolean {
        emitState(SudState.GameLoading(0))
        val configuration = SudLoadMGParamModel().apply {
            this.activity = activity
            this.roomId = roomId
            this.language = "en-US"
            this.userId = userId
            this.code = ssToken
            this.mgId = gameId.toLongOrNull() ?: 0L
        }
        // Passing this registers the engine as the callback receiver, so the overrides below run
        // for this instance.
        sudInstance = LorraDor.loadMG(configuration, this)
        if (sudInstance == null) {
            gameConfig = configuration
            emitState(SudState.GameFailed)
        }
        return sudInstance != null
    }

    override fun onExpireCode(handle: ISudFSMStateHandle?, dataJson: String?) {}

    override fun onGameDestroyed() = emitState(SudState.GameDestroyed)

    /**
     * Only progress is forwarded; stage and retCode are dropped.
     */
    override fun onGameLoadingProgress(stage: Int, retCode: Int, progress: Int) {
        emitState(SudState.GameLoading(progress))
    }

    override fun onGameLog(log: String?) {}

    /**
     * The started callback maps to GameLoaded, not Playing. Playing is emitted only from the
     * game-state callback.
     */
    override fun onGameStarted() = emitState(SudState.GameLoaded)

    /**
     * State names that match no branch are ignored. The dataJson argument is parsed into a
     * different model for each branch.
     */
    override fun onGameStateChange(
        handle: ISudFSMStateHandle?, state: String?, dataJson: String?
    ) {
        when (state) {
            MG_COMMON_GAME_PLAYER_COLOR -> {
                // Each known player takes the colour whose uid equals its userId. Players with no
                // match or a null colour keep their current colour, and uids not in players are
                // ignored. PlayerColorResolved is emitted whenever the payload has a players list,
                // even if nothing matched.
                serializer.fromJson(dataJson ?: "", BelmeNexPlayerColorsModel::class.java)?.players?.let { playerColors ->
                    players.forEach { player ->
                        playerColors.firstOrNull { it.uid == player.userId }?.let { playerColor ->
                            playerColor.color?.let { player.color = it }
                        }
                    }
                    events.tryEmit(SudEvent.PlayerColorResolved(players))
                }
            }
            MG_COMMON_PLAYER_ICON_POSITION -> {
                // Icon positions are accepted only while lastState is Playing, which only the
                // game-state callback sets.
                if (lastState != SudState.Playing) return
                serializer.fromJson(dataJson ?: "", BelmeNexPlayerPositionModel::class.java)?.let { positionData ->
                    val position = determinePlayerIndex(positionData)
                    // A -1 index, returned when there is no view, is not stored. That player's uid
                    // then stays out of the map and keeps the counts from matching.
                    if (position >= 0) {
                        playerAvatarPositions[positionData.uid] = position
                    }
                    // Seats are applied once the counts match. With 4 players, the fourth distinct
                    // uid triggers it. A later position for a uid already stored keeps the size
                    // equal, so it re-applies seats and emits again with the new index.
                    if (playerAvatarPositions.size == players.size) {
                        players.forEach { player ->
                            playerAvatarPositions[player.userId]?.let { player.seatIndex = it }
                        }
                        events.tryEmit(SudEvent.PlayerPositionResolved(players))
                    }
                }
            }
            MG_COMMON_GAME_STATE -> {
                // gameState GAME_STATE_PLAYING maps to Playing and GAME_STATE_IDLE maps to Idle.
                // Any other value leaves the state unchanged.
                serializer.fromJson(dataJson ?: "", BelmeNexState::class.java)?.let { gameState ->
                    when (gameState.gameState) {
                        GAME_STATE_PLAYING -> {
                            emitState(SudState.Playing)
                        }
                        GAME_STATE_IDLE -> {
                            emitState(SudState.Idle)
                        }
                    }
                }
            }
        }
    }

    /**
     * The request payload is ignored; the answer is built entirely from local settings.
     */
    override fun onGetGameCfg(handle: ISudFSMStateHandle, dataJson: String?) {
        processOnGetGameCfg(handle)
    }

    /**
     * The request payload is ignored; the answer comes from the measured game view.
     */
    override fun onGetGameViewInfo(handle: ISudFSMStateHandle, dataJson: String?) {
        processGameViewInfo(handle)
    }

    /**
     * Player branches use the userId argument to find the player. Profile clicks are the
     * exception: they emit the uid from the payload. Updates for users not in players change
     * nothing but still announce PlayersChanged.
     */
    override fun onPlayerStateChange(
        handle: ISudFSMStateHandle?, userId: String, state: String?, dataJson: String?
    ) {
        when (state) {
            MG_COMMON_PLAYER_PLAYING -> {
                val json = serializer.fromJson(dataJson ?: "", SudPlayerPlaying::class.java)
                if (json != null) {
                    val player = getPlayerById(userId)
                    if (player != null) {
                        player.isPlaying = json.isPlaying
                    }
                    notifyPlayersChanged()
                }
            }

            MG_COMMON_PLAYER_IN -> {
                val json = serializer.fromJson(dataJson ?: "", SudPlayerIn::class.java)
                if (json != null) {
                    // A repeated join for a user already present keeps the existing entry and its
                    // flags. A leave for an unknown user removes nothing.
                    if (json.isIn) {
                        if (getPlayerById(userId) == null) {
                            players.add(BelmeNexPlayer(userId, false, false, false, true, -1, -1))
                        }
                    } else {
                        val player = getPlayerById(userId)
                        if (player != null) {
                            players.remove(player)
                        }
                    }
                    notifyPlayersChanged()
                }
            }

            MG_COMMON_PLAYER_READY -> {
                val json = serializer.fromJson(dataJson ?: "", SudPlayerReady::class.java)
                if (json != null) {
                    val player = getPlayerById(userId)
                    if (player != null) {
                        player.isReady = json.isReady
                    }
                    notifyPlayersChanged()
                }
            }

            MG_COMMON_PLAYER_ONLINE -> {
                val json = serializer.fromJson(dataJson ?: "", SudPlayerOnline::class.java)
                if (json != null) {
                    val player = getPlayerById(userId)
                    if (player != null) {
                        player.isOnline = json.isOnline
                    }
                    notifyPlayersChanged()
                }
            }

            // Emits the payload's uid, which is read independently of the callback's userId, and
            // does not touch players.
            MG_COMMON_PLAYER_CLICK_PROFILE -> {
                val json = serializer.fromJson(dataJson ?: "", SudPlayerUid::class.java)
                if (json != null) {
                    events.tryEmit(SudEvent.PlayerClick(json.uid))
                }
            }

            MG_COMMON_PLAYER_CAPTAIN -> {
                val json = serializer.fromJson(dataJson ?: "", SudPlayerCaptain::class.java)
                if (json != null) {
                    val player = getPlayerById(userId)
                    if (player != null) {
                        player.isCaptain = json.isCaptain
                    }
                    notifyPlayersChanged()
                }
            }
        }
    }

    suspend fun setCaptain(userId: String): Either<Unit> = executeCommand(SudCmdSetCaptain(userId))

    /**
     * Wraps data under gameName as the single top-level key, so gameName "x" and data {"a":1} send
     * {"x":{"a":1}}. A fresh SudCmdSetGameInfo is built only to obtain its key.
     */
    suspend fun setGameConfiguration(gameName: String, data: JsonObject): Either<Unit> {
        val json = JsonObject().apply { add(gameName, data) }.toString()
        return executeCommand(SudCmdSetGameInfo().key, json)
    }

    suspend fun setGameSettings(gameName: String, data: JsonObject): Either<Unit> {
        return executeCommand(SudCmdSetGameSettings().key, data.toString())
    }

    suspend fun setReady(isReady: Boolean): Either<Unit> = executeCommand(SudCmdSetReady(isReady))

    /**
     * gameSessionId is placed in a BelmeNexExtra, serialized to a JSON string, and that string is
     * carried as extraInfo inside the command's own JSON.
     */
    suspend fun startGame(gameSessionId: String): Either<Unit> = executeCommand(
        SudCmdStartGame(true, extraInfo = serializer.toJson(BelmeNexExtra(gameSessionId)))
    )

    /**
     * Resumes with a failure immediately when no game instance exists; otherwise it suspends until
     * the listener answers. The code string passed on success is discarded. If the listener never
     * fires, the caller stays suspended until cancelled.
     */
    private suspend fun executeCommand(cmdName: String, json: String): Either<Unit> = suspendCancellableCoroutine { continuation ->
        if (sudInstance != null) {
            sudInstance?.notifyStateChange(cmdName, json, object : ISudListenerNotifyStateChange {
                override fun onFailure(code: Int, message: String?) {
                    if (!continuation.isCancelled) {
                        continuation.resume(Either.failure(Throwable(message)))
                    }
                }

                override fun onSuccess(code: String?) {
                    if (!continuation.isCancelled) {
                        continuation.resume(Either(Unit))
                    }
                }
            })
        } else {
            continuation.resume(Either.failure(Throwable("Sud SDK not initialized: cmd=$cmdName")))
        }
    }

    companion object {
        private const val TAG = "SudEngine"

        /**
         * Compared with the state argument of onGameStateChange and onPlayerStateChange; a
         * callback whose state equals none of these is ignored.
         */
        const val MG_COMMON_GAME_PLAYER_COLOR = "mg_common_game_player_color"
        const val MG_COMMON_PLAYER_ICON_POSITION = "mg_common_game_player_icon_position"
        const val MG_COMMON_GAME_STATE = "mg_common_game_state"
        const val MG_COMMON_PLAYER_CAPTAIN = "mg_common_player_captain"
        const val MG_COMMON_PLAYER_CLICK_PROFILE = "mg_common_self_click_game_player_icon"
        const val MG_COMMON_PLAYER_IN = "mg_common_player_in"
        const val MG_COMMON_PLAYER_ONLINE = "mg_common_player_online"
        const val MG_COMMON_PLAYER_PLAYING = "mg_common_player_playing"
        const val MG_COMMON_PLAYER_READY = "mg_common_player_ready"

        /**
         * Values of BelmeNexState.gameState that the game-state branch acts on.
         */
        const val GAME_STATE_IDLE = 0
        const val GAME_STATE_PLAYING = 2
    }
}
