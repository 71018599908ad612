/*
 * Gathers a player's choices for a public game (mode, bet and player count) and turns them into a
 * game entry request. Each select method stores its choice, has the matching selector re-mark its
 * list and then re-checks canPlay. Bet and count choices also fetch the reward through
 * reloadReward. Network work runs through launchIfConnected, which posts a connection error to
 * errorEvents instead of running when offline. loadBets fills the bet list that selectBet
 * re-marks, and playNow checks the balance against the bet before it posts an entry config on
 * entryEvents.
 */
package io.garbebex.valtara.ui.audio.game.options

import app.store.dialog.WebViewAdapter
import wallet.WalletRepository
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import count.CountSelector
import androidx.lifecycle.K_2
import controller.GameController
import app.common.viewmodel.EventLiveData
import gameoptions.BalanceUnavailableError
import app.connection.ConnectionError
import gameoptions.GameNotAvailableError
import gameoptions.InsufficientDiamondsError
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.GameBet
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import io.garbebex.valtara.domain.entity.game.GameReward
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import contract.GameRepository
import app.room.game.GameModeSelector
import kotlin.math.roundToInt

class PublicGameOptionsViewModel(
        app: Application,
        val game : Game,
        private val parentRoomId : String,
        private val gameRepository: GameRepository,
        private val networkMonitor: ConnectionListenerImp,
        val gameController: GameController,
        val balanceSource: WalletRepository,
) : ApplicationViewModel(app) {

    val gameModeSelector = GameModeSelector(1)
    private val mapCache = CountSelector(1)
    val betSelector = WebViewAdapter()

    /**
     * Filled only by loadBets, so selectBet re-marks an empty list until the bets have loaded.
     */
    val bets = ArrayList<GameBet>()

    /**
     * Stays null until a count is chosen. reloadReward does nothing while this or selectedBet is
     * null, and a value of 0 clears the reward.
     */
    var selectedCount: Int? = null
    var selectedBet: GameBet? = null
    var gameMode: GameMode? = null
    /**
     * The reward fetch in flight. It is cancelled before each new fetch so that an older response
     * cannot overwrite a newer choice.
     */
    var rewardJob: Job? = null

    val gameModeItems = gameModeSelector.liveGameModes
    val betItems = betSelector.manager as K_2<List<Any>>
    val playerCountItems = mapCache.items
    val canPlay = MutableLiveData(false)
    val rewardState = EventLiveData<GameReward?>()
    val errorEvents = EventLiveData<Any>()
    val entryEvents = EventLiveData<Pair<GameEntryConfig, Boolean>>()
    val playingState = EventLiveData<Boolean>()
    val balanceVisible = MutableLiveData(true)
    val hasBetsEvent = EventLiveData<Boolean>()
    val loadingState = EventLiveData<Boolean>()

    fun selectMultiplier(multiplier: Int?) {
        selectedCount = multiplier
        // If game.players is [4, 2], the range is 2..4, so the count list shows 2, 3 and 4 with
        // the chosen value marked.
        val players = game.players.min()..game.players.max()
        mapCache.submit(players.toList(), selectedCount)
        reloadReward()
        updateCanPlay()
    }

    private fun reloadReward() {
        val selectedBet = selectedBet ?: return
        val multiplier = selectedCount ?: return
        // Decides whether the old reward stays on screen while the next one loads. A missing
        // reward counts as 0.
        val previousReward = rewardState.value?.diamondsReward ?: 0
        rewardJob?.cancel()
        // A cancelled job may have set loading to true and will never reach its own reset, so it
        // is cleared here.
        loadingState.value = false
        // A count of 0 clears the reward without sending a request.
        if (multiplier == 0) {
            rewardState.value = null
            return
        }
        rewardJob = launchIfConnected {
            // An already shown reward stays visible while the new one loads
            if (previousReward > 0) {
                loadingState.value = true
            } else {
                rewardState.value = null
            }
            gameRepository.getGameReward(multiplier, selectedBet.id)
                .onSuccess {
                    rewardState.value = it
                }.onFailure {
                    rewardState.value = null
                    errorEvents.value = GameNotAvailableError
                }
            // Runs after both success and failure, so the loading flag clears either way unless
            // the job was cancelled.
            loadingState.value = false
        }
    }

    // Reports a connection error instead of running the block when offline
    private fun launchIfConnected(block: suspend () -> Unit): Job = viewModelScope.launch {
        if (networkMonitor.isConnected.not()) {
            errorEvents.value = ConnectionError.INSTANCE
        } else {
            block()
        }
    }


    fun updateCanPlay() {
        canPlay.value = gameMode != null && selectedBet != null && selectedCount != null
    }

    /** A tapped mode becomes the game mode; the mode list is re-marked and play re-checked. */
    fun selectMode(mode: GameMode) {
        gameMode = mode
        gameModeSelector.postGameModes(game.modes, mode)
        updateCanPlay()
    }

    /** The mode after the current one, wrapping round to the first. GUESS: from the name only. */
    fun selectNextMode() {
        if (game.modes.isEmpty()) return
        // With three modes and the second one selected, indexOf gives 1 and the next mode is index
        // 2. From the third mode it wraps to index 0. When no mode is set, indexOf gives -1, so
        // the first mode is chosen.
        selectMode(game.modes[(game.modes.indexOf(gameMode) + 1) % game.modes.size])
    }

    /** A tapped bet becomes the selected bet; the bet list is re-marked and its reward reloaded. */
    fun selectBet(bet: GameBet) {
        selectedBet = bet
        betSelector.updateBets(bets, bet)
        reloadReward()
        updateCanPlay()
    }

    fun loadBets() {
        launchIfConnected {
            // A null bet list is handled as an empty one.
            gameRepository.getBets().map { it.orEmpty() }
                .onSuccess {
                    bets.clear()
                    bets.addAll(it)
                    val currentlySelectedBet = selectedBet
                    // Re-marks any earlier selection against the fresh list.
                    betSelector.updateBets(it, currentlySelectedBet)
                    // On the first load the first bet is selected, which also loads its reward and
                    // re-checks play. An empty list leaves selectedBet null.
                    if (selectedBet == null) {
                        selectedBet = it.firstOrNull()
                        betSelector.updateBets(it, selectedBet)
                        reloadReward()
                        updateCanPlay()
                    }
                    hasBetsEvent.value = it.isNotEmpty()
                }.onFailure {
                    errorEvents.value = GameNotAvailableError
                }
        }
    }

    fun playNow() {
        launchIfConnected {
            // Captured before the balance read, so there is still a bet to check if the field
            // changes while the read is suspended.
            val selectedBet = selectedBet ?: return@launchIfConnected
            val balance = withContext(Dispatchers.IO) {
                // The balance is read on the IO dispatcher and rounded to the nearest whole
                // number, so 99.5 becomes 100. A failed read gives null.
                balanceSource(false).getOrNull()?.roundToInt()
            }

            if (balance == null) {
                errorEvents.value = BalanceUnavailableError
                return@launchIfConnected
            }
            // Prefers the bet selected now and falls back to the captured one. For example, a
            // 100-diamond bet against a balance of 99 is rejected.
            if ((this.selectedBet ?: selectedBet).diamonds > balance) {
                errorEvents.value = InsufficientDiamondsError
                return@launchIfConnected
            }
            // The bet may have changed while the balance was loading
            val currentBet = this.selectedBet
            val config : GameEntryConfig? = if (currentBet != null) {
                // The bet sent carries the reward amounts currently shown, or 0 for each when no
                // reward has loaded.
                val entityBet = GameBet(
                    currentBet.id,
                    rewardState.value?.diamondsReward ?: 0,
                    rewardState.value?.gariReward ?: 0,
                )
                val multiplier = selectedCount
                val gameMode = gameMode
                // Without both a count and a mode, no config is built and no entry event is
                // posted.
                if (multiplier != null && gameMode != null) {
                    GameEntryConfig(
                        game,
                        multiplier,
                        GameType.PUBLIC,
                        gameMode,
                        entityBet,
                        currentBet.diamonds,
                        parentRoomId,
                        playingState.value ?: false,
                    )
                } else { null }
            } else { null }

            if (config != null) {
                // The config is paired with whether the balance is shown, which counts as false
                // when that value is unset.
                entryEvents.value =
                    Pair(config, balanceVisible.value ?: false)
            }
        }
    }
}
