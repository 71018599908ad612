package io.garbebex.valtara.ui.game.join.pr

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import controller.GameController
import app.games.GameResourceMapper
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.garbebex.valtara.exception.RoomException
import io.common.utils.network.ConnectionListenerImp
import joinresult.JoinGameResult
import joinevent.JoinGameEvent
import gamejoin2.JoinGameArgs
import io.valtara.domain.entity.room.game.GameSession
import kotlinx.coroutines.launch
import app.common.viewmodel.EventLiveData
import app.valtara.media.RoomUrlResolver
import app.live.room.RoomEngine
import app.valtara.events.NoOpRoomSession

/**
 * Computes which start button the current user sees once, when the model is created, from the game
 * session and the room's seats.
 */
class PrivateGameJoinViewModel(
    application: Application,
    val roomServiceBinder: RoomServiceBinder,
    val gameController: GameController,
    internal val roomUrlResolver: RoomUrlResolver,
    internal val connectionListener: ConnectionListenerImp,
    private val gameResourceMapper: GameResourceMapper,
) : ApplicationViewModel(application) {

    companion object {
        private fun toJoinResult(
            vm: PrivateGameJoinViewModel,
            error: Throwable,
        ): JoinGameResult = when (error) {
            is GameException -> {
                // Licence SDK failures always show a fixed resource string instead of the
                // exception's own message.
                val message = if (error.error == GameSessionError.LicenceSDKError) {
                    vm.getString(R.string.address_error)
                } else {
                    error.message
                }
                // An empty message falls back to a generic error string, so the user never sees a
                // blank error.
                val displayMessage = message.ifEmpty { vm.getString(R.string.mqtt_error) }
                JoinGameResult.GenericError(displayMessage)
            }

            is RoomException -> if (error.errorType == RoomErrorType.InsufficientBalance) {
                JoinGameResult.InsufficientBalance
            } else {
                val cause = error.parent
                val message = cause.message ?: error.message ?: vm.getString(R.string.unknown_error)
                JoinGameResult.GenericError(message)
            }

            else -> {
                val message = error.message ?: vm.getString(R.string.unknown_error)
                JoinGameResult.GenericError(message)
            }
        }

    }

    enum class StartButtonState {
        Join,
        LimitedTime,
        Playing,
        Full,
    }

    val joinError = EventLiveData<JoinGameResult>()
    val startStateLiveData = EventLiveData<StartButtonState>()
    val gameSessionLiveData = EventLiveData<GameSession>()
    val gameShareTextLiveData = EventLiveData<String>()
    val errorLiveData = EventLiveData<JoinGameEvent>()
    val roomJoiningLiveData = EventLiveData<Boolean>()
    val roomStartingLiveData = EventLiveData<Boolean>()
    val roomStatus = EventLiveData<Any>()
    val loading = EventLiveData<Any>()
    val navigation = EventLiveData<Any>()
    val navigationEvent = EventLiveData<Any>()

    init {
        viewModelScope.launch {
            // Binds the room service, posts the share link and the pending session, resolves the
            // start state and subscribes to room and game events (GUESS: the decompiled init body).
            PrivateGameJoinViewModelInit(this@PrivateGameJoinViewModel)()
        }
    }

    /** A failed join or start as the screen shows it: the store dialog or a message (GUESS pairing). */
    internal fun emitError(error: Throwable): JoinGameEvent = when (val result = toJoinResult(this, error)) {
        JoinGameResult.InsufficientBalance -> JoinGameEvent.Dismissed
        is JoinGameResult.GenericError -> JoinGameArgs(result.message)
    }

    suspend fun subscribeForRoomEvents() = PrivateGameJoinViewModelSubscribeRoomEvents(this)()

    suspend fun subscribeGameEvents() = PrivateGameJoinViewModelSubscribeGameEvents(this)()

    /** Every room state change may move seats: the start state is resolved again (GUESS). */
    fun onSessionState(state: Any?) {
        viewModelScope.launch { resolveStartState() }
    }

    /** The join button: the owner starts the game, anyone else takes a seat. */
    fun startGame() {
        viewModelScope.launch { PrivateGameJoinViewModelStartGame(this@PrivateGameJoinViewModel)() }
    }

    override fun onCleared() {
        // Releases the room service binding when this model is cleared.
        roomServiceBinder.unbind()
    }

    /**
     * Read again on every access. While no service is bound, calls go to a no-op session.
     */
    val roomEngine: RoomEngine
        get() = roomServiceBinder.service?.getRoomViewModel() ?: NoOpRoomSession()

    suspend fun resolveStartState() {
        val isOnSeat = roomEngine.isCurrentUserOnSeat()
        // The owner of the game session is the one who may start it
        val isOwner = gameController.gameSession?.owner?.userId == roomEngine.localParticipant().userId
        // With no game session, the player count is taken as 0.
        val playersCount = gameController.gameSession?.playersCount ?: 0
        val seatedCount = roomEngine.seatedUsers().size
        // Owner checks come first, so the session owner never sees CanJoinGame. Start is enabled
        // only when the seated count equals the session's player count, for example 4 of 4.
        // GUESS pairings: may start -> Join (enabled; the click starts), start not yet possible ->
        // Full (shown disabled), may join -> Join, seated -> Playing (button hidden).
        startStateLiveData.value = when {
            isOwner && playersCount == seatedCount -> StartButtonState.Join
            isOwner && playersCount != seatedCount -> StartButtonState.Full
            !isOnSeat -> StartButtonState.Join
            else -> StartButtonState.Playing
        }
    }
}
