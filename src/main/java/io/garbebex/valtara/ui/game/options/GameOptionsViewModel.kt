/*
 * Drives a game options screen where the player picks a mode, a bet and a player count, then
 * starts a game. The four choices (gameMode, selectedBet, selectedCount, gameType) are shared
 * fields that every select method writes, and each of those methods then recomputes playEnabled.
 * Changing the bet or count also refreshes the reward estimate. playNow checks the wallet balance,
 * builds an entry config from the four choices and the current reward, and then either hands a
 * private config to the screen or creates a random room and emits its id.
 */
package io.garbebex.valtara.ui.game.options

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import bet.BetSelector
import com.bumptech.glide.d_2
import count.CountSelector
import event.BalanceUnavailable
import event.BetsLoadFailed
import event.ErrorMessage
import event.InsufficientBalance
import event.NoConnection
import game.GameController
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.GameBet
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import io.garbebex.valtara.domain.entity.game.GameReward
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.viewmodel.EventLiveData
import app.room.game.GameModeSelector
import contract.GameRepository
import wallet.WalletRepository
import kotlin.math.roundToInt

class GameOptionsViewModel(
    application: Application,
    val game: Game,
    private val repository: GameRepository,
    private val connectionChecker: ConnectionListenerImp,
    val gameService: GameController,
    val walletRepository: WalletRepository) : ApplicationViewModel(application) {

    var gameMode: GameMode? = null
    var selectedBet: GameBet? = null
    var gameType: GameType? = null
    /**
     * Holds the latest reward request so that a newer selection cancels it before starting its
     * own.
     */
    private var reloadJob: Job? = null
    var selectedCount: Int? = null

    private val gameModeSelector = GameModeSelector(1)
    private val countSelector = CountSelector(1)
    private val betSelector = BetSelector()
    val playEnabled = MutableLiveData(false)
    val gameModes = gameModeSelector.liveGameModes
    val bets = betSelector.items
    val counts = countSelector.items
    val reward = EventLiveData<GameReward>()
    val error = EventLiveData<Any>()
    val startGameEvent = EventLiveData<GameEntryConfig>()
    val roomId = EventLiveData<String>()
    val countSelected = EventLiveData<Int>()
    val loading = EventLiveData<Boolean>()
    val videoEnabled = EventLiveData<Boolean>()
    val hasBets = EventLiveData<Boolean>()
    val rewardLoading = EventLiveData<Boolean>()
    /**
     * Keeps the last fetched bets so that selectBet can re-submit the same list with a new
     * selection marked.
     */
    private val loadedBets = ArrayList<GameBet>()

    /**
     * Returns null unless a bet, count, type and mode are all set. The reward bet keeps the
     * selected bet's id but carries the loaded reward amounts, so with no reward loaded it becomes
     * GameBet(id, 0, 0).
     */
    private fun buildEntryConfig(): GameEntryConfig? {
        val bet = selectedBet ?: return null
        val rewardBet = GameBet(bet.id, reward.value?.diamondsReward ?: 0, reward.value?.gariReward ?: 0)
        val count = selectedCount ?: return null
        val gameType = gameType ?: return null
        val gameMode = gameMode ?: return null
        return GameEntryConfig(game, count, gameType, gameMode, rewardBet, bet.diamonds, null, videoEnabled.value ?: false)
    }

    /**
     * Private games go straight to the screen as a start event. Random games first create a room
     * and emit its id, and on failure emit an error. Any other type does nothing.
     */
    private suspend fun prepareGameRoom(config: GameEntryConfig) {
        when (config.type) {
            GameType.PRIVATE -> {
                startGameEvent.value = config
            }
            GameType.RANDOM -> {
                loading.value = true
                gameService.createGameRoom(config).onSuccess { roomInfo ->
                    roomId.value = roomInfo.room!!.id
                }.onFailure { cause ->
                    val message = when (cause) {
                        is GameException -> when (cause.error) {
                            GameSessionError.LicenceSDKError -> getString(R.string.message_failed_to_parameter_error)
                            else -> cause.message
                        }
                        else -> cause.message ?: ""
                    }
                    // A null or empty cause message falls back to the generic create-room text, so
                    // the error is never blank.
                    error.value = ErrorMessage(message.orEmpty().ifEmpty { getString(R.string.message_failed_create_room) })
                }
                // Cleared after either outcome, so the loading indicator ends whether or not the
                // room was created.
                loading.value = false
            }
            else -> Unit
        }
    }

    // Runs the block only while a network connection is available, otherwise reports the missing connection
    fun launchIfConnected(block: suspend () -> Unit): Job = viewModelScope.launch {
        // With no connection the block never runs, and only the NoConnection error is emitted.
        if (!connectionChecker.isConnected) {
            error.value = NoConnection
        } else {
            block()
        }
    }

    fun loadBets() {
        launchIfConnected {
            // A null bet list is treated as empty. An empty list leaves selectedBet null and sets
            // hasBets to false.
            repository.getBets().map { it.orEmpty() }.onSuccess { list ->
                loadedBets.clear()
                loadedBets.addAll(list)
                betSelector.submit(list, selectedBet)
                // On the first load, the first bet is picked and the list is submitted again so
                // that this pick shows as marked. A bet that was already selected is kept.
                if (selectedBet == null) {
                    selectedBet = list.firstOrNull()
                    betSelector.submit(list, selectedBet)
                    updatePlayEnabled()
                }
                hasBets.value = list.isNotEmpty()
            }.onFailure {
                error.value = BetsLoadFailed
            }
        }
    }

    fun playNow() {
        launchIfConnected {
            val bet = selectedBet ?: return@launchIfConnected
            // Reads the balance on the IO dispatcher and rounds it to an Int, with failure
            // becoming null. For example, 12.5 rounds to 13, so a bet of 13 diamonds passes the
            // check below.
            val balance = withContext(Dispatchers.IO) {
                walletRepository(false).map { it.roundToInt() }.getOrNull()
            }
            if (balance == null) {
                error.value = BalanceUnavailable
            } else if (bet.diamonds > balance) {
                error.value = InsufficientBalance
                buildEntryConfig()
            } else {
                val config = buildEntryConfig()
                if (config != null) {
                    prepareGameRoom(config)
                }
            }
        }
    }

    /**
     * Needs both a bet and a count, and returns early otherwise.
     */
    fun reloadReward() {
        val bet = selectedBet ?: return
        val count = selectedCount ?: return
        val previousDiamonds = reward.value?.diamondsReward ?: 0

        reloadJob?.cancel()
        // A count of zero clears the reward without any request.
        if (count == 0) {
            reward.value = null
        } else {
            reloadJob = launchIfConnected {
                // If a reward with diamonds is already shown, it stays visible behind a loading
                // flag. Otherwise it is cleared while the request runs.
                if (previousDiamonds > 0) {
                    rewardLoading.value = true
                } else reward.value = null
                repository.getGameReward(count, bet.id).onSuccess {
                    reward.value = it
                }.onFailure {
                    reward.value = null
                }
                // Reset after both success and failure of the reward request.
                rewardLoading.value = false
            }
        }
    }

    fun selectCount(value: Int) {
        // Re-submits the count list with the tapped count marked. A value of zero or less keeps the
        // previous count and only switches to private.
        updateBetSelection(save = false, count = if (value > 0) value else selectedCount)
        if (value > 0) {
            selectedCount = value
            gameType = GameType.RANDOM
        } else {
            gameType = GameType.PRIVATE
        }
        reloadReward()
        updatePlayEnabled()
        // Emits the raw tapped value, including zero or less, so the screen sees the switch to
        // private.
        countSelected.value = value
    }

    /**
     * Stores the count and re-marks the count list. With save false, the caller has to reload the
     * reward and play state itself, as selectCount does.
     */
    fun updateBetSelection(save: Boolean, count: Int?) {
        selectedCount = count
        // Offers every count from the smallest to the largest player number. For example, players
        // of 2 and 4 give the choices 2, 3 and 4.
        val values = (game.players.min()..game.players.max()).toList()
        countSelector.submit(values, selectedCount)
        if (save) {
            reloadReward()
            updatePlayEnabled()
        }
    }

    fun updatePlayEnabled() {
        // Play is enabled only when all four choices are non-null.
        playEnabled.value = gameMode != null && selectedBet != null && selectedCount != null && gameType != null
    }

    /** A tapped mode becomes the game mode; the mode list is re-marked (the screen's mode click). */
    fun selectMode(mode: GameMode) {
        gameMode = mode
        gameModeSelector.postGameModes(game.modes, mode)
        updatePlayEnabled()
    }

    /** A tapped bet becomes the selected bet; the bet list is re-marked and its reward reloaded. */
    fun selectBet(bet: GameBet) {
        selectedBet = bet
        // Until loadBets has succeeded, loadedBets is empty, so the bet list is submitted without
        // items.
        betSelector.submit(loadedBets, bet)
        reloadReward()
        updatePlayEnabled()
    }

    /** Posts the game's modes with the current one marked (the screen's first show). */
    fun postGameModes() {
        // Passes the current mode, which is null before any selection, so that the list is shown
        // with the right mode marked.
        gameModeSelector.postGameModes(game.modes, gameMode)
    }
}
