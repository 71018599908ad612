/*
 * A view model for joining a public game that turns the game controller's session, player table
 * and wait list into two button states, a status message and error states. Init starts collectors
 * on the controller's streams. Info state is forwarded unchanged, and every other event triggers
 * recalculateStates, which rebuilds all UI state from the controller's current snapshot and
 * ignores the event payload. The view hands a button's live data to runAction, which dispatches on
 * that button's current state. Join, quit and ready pass through execute, which shows Progress
 * while the call runs, and every failure is mapped by toUiError.
 */
package io.garbebex.valtara.ui.game.join.publicjoin

import io.garbebex.valtara.R
import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import game.GameController
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.garbebex.valtara.exception.RoomException
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel.ButtonState.Invisible
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel.ButtonState.Join
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel.ButtonState.Progress
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel.ButtonState.Quit
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel.ButtonState.Ready
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel.ButtonState.Start
import io.garbebex.network.response.Either
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.room.game.GameMember
import io.valtara.domain.entity.room.game.GameSession
import io.valtara.domain.entity.room.game.GameType
import kotlinx.coroutines.launch
import app.common.viewmodel.EventLiveData
import roles.RoleChecker
import app.valtara.events.NoOpRoomSession
import gamejoin.PublicGameJoinState

class PublicGameJoinViewModel(
    application: Application,
    val liveComponent: RoomServiceBinder,
    val gameService: GameController,
    private val networkMonitor: ConnectionListenerImp,
    val roleChecker: RoleChecker
) : ApplicationViewModel(application) {

    val infoState = EventLiveData<GameSession>()
    val primaryButtonState = EventLiveData<ButtonState>()
    val secondaryButtonState = EventLiveData<ButtonState>()
    val messageState = EventLiveData<String>()
    val joinInProgress = EventLiveData<Boolean>()
    val errorState = EventLiveData<PublicGameJoinState>()
    val navigationEvent = K_2<List<GameMember>>()

    /**
     * All four collectors run as sibling children of one viewModelScope coroutine, so they run
     * concurrently and are cancelled together when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            launch {
                gameService.infoState().collect {
                    infoState.value = it
                }
            }

            launch {
                gameService.gameSessionEvent().collect {
                    recalculateStates()
                }
            }

            launch {
                // Because connect runs first in this coroutine, player updates are only collected
                // once connect has returned.
                gameService.connect()
                gameService.playerUpdates().collect {
                    recalculateStates()
                }
            }

            launch {
                gameService.waitUpdates().collect {
                    recalculateStates()
                }
            }
        }
    }

    /**
     * Reads the room session and the controller fresh on each call. The branches below are tried
     * in order and the first match wins, so owners are handled first, then ghosts, then ordinary
     * members.
     */
    suspend fun recalculateStates() {
        val userId = sessionService.localParticipant().userId
        val role = sessionService.localParticipant().role
        val gameType = GameType.RANDOM
        val isOwner = roleChecker.isOwnerOrAdmin(role)
        // With no session this gives 0, so an empty table counts as all slots filled and all ready
        // (0 == 0).
        val joinedPlayers = gameService.gameSession?.players ?: 0
        val playerTable = gameService.playerTable
        val localPlayer = playerTable.firstOrNull { it.userId == userId }
        val localPlayerInWaitList = gameService.waitList.find { it.userId == userId } != null
        val localPlayerInGame = playerTable.find { it.userId == userId } != null
        // Both readiness flags are false when the local user has no seat or when isReady is null.
        val isLocalPlayerNotReady = localPlayer?.isReady == false
        val isLocalPlayerReady = localPlayer?.isReady == true
        // For example, a session of 4 players and a table of 4 rows counts as full, while a table
        // of 3 rows does not.
        val isAllSlotsFilled = joinedPlayers == playerTable.size
        val readyPlayersSize = playerTable.count { it.isReady == true }
        // Ready seats are compared with the session's player count, not with the table size.
        val isAllReady = readyPlayersSize == joinedPlayers
        val isGhost = sessionService.localParticipant().role == RoomMemberRole.Ghost

        when {
            ///Room Owner
            isOwner -> {
                when {
                    // Owner is not seated and the table is full, so the start control goes on the
                    // primary button and is enabled only when everyone is ready.
                    isAllSlotsFilled.and(localPlayerInGame.not()) -> {
                        messageState.value = ""
                        primaryButtonState.value = if (isAllReady) ButtonState.Start else ButtonState.StartNotActive
                        secondaryButtonState.value = Invisible
                    }

                    // Owner is seated, ready and the table is full: Start moves to the secondary
                    // button and Quit becomes the primary.
                    isAllSlotsFilled.and(isLocalPlayerReady) -> {
                        messageState.value = ""
                        secondaryButtonState.value = if (isAllReady) ButtonState.Start else ButtonState.StartNotActive
                        primaryButtonState.value = Quit
                    }
                    isLocalPlayerNotReady -> {
                        messageState.value = ""
                        primaryButtonState.value = Quit
                        secondaryButtonState.value = Ready
                    }
                    localPlayerInGame.not() -> {
                        messageState.value = ""
                        primaryButtonState.value = Join
                        secondaryButtonState.value = ButtonState.StartNotActive
                    }
                    // Reached only when the table is not full and the owner is seated and ready.
                    isLocalPlayerReady -> {
                        messageState.value = ""
                        primaryButtonState.value = Quit
                        secondaryButtonState.value = ButtonState.StartNotActive
                    }
                }
            }
            // The message is left as it was for ghosts.
            isGhost -> {
                primaryButtonState.value = ButtonState.Invisible
                secondaryButtonState.value = ButtonState.Invisible
            }

            //Game Members
            isAllSlotsFilled.and(localPlayerInGame.not()) -> {
                messageState.value = ""
                primaryButtonState.value = ButtonState.JoinNotActive
                secondaryButtonState.value = Invisible
            }

            ///Waiting Player - Update UI
            localPlayerInWaitList -> {
                messageState.value = getString(R.string.waiting)
                primaryButtonState.value = Quit
                secondaryButtonState.value = Invisible
            }

            localPlayerInGame.not() -> {
                messageState.value = ""
                primaryButtonState.value = Join
                secondaryButtonState.value = Invisible
            }

            isLocalPlayerNotReady -> {
                messageState.value = ""
                primaryButtonState.value = Quit
                secondaryButtonState.value = Ready
            }

            isLocalPlayerReady -> {
                messageState.value = ""
                primaryButtonState.value = Quit
                secondaryButtonState.value = Invisible
            }
        }
    }

    /**
     * With no connection only an error is posted. After a successful start, joinInProgress stays
     * true, because it is reset only on failure.
     */
    suspend fun startGame() {
        if (!networkMonitor.isConnected) {
            errorState.value = Throwable(getString(R.string.default_no_network_msg))
                .toUiError()
            return
        }

        joinInProgress.value = true
        gameService.startGame().fold({
        }, {
            errorState.value = it.toUiError()
            joinInProgress.value = false
        })
    }

    /**
     * Progress, the NotActive states, Invisible and the unused states fall through to else, so
     * taps during a pending call do nothing. Start does not go through execute, so its button
     * never shows Progress.
     */
    suspend fun runAction(buttonState: EventLiveData<ButtonState>) {
        when (buttonState.value) {
            Join -> buttonState.execute { gameService.joinGame() }
            Quit -> buttonState.execute { gameService.quitGame() }
            Ready -> buttonState.execute { gameService.setReady() }
            Start -> startGame()
            else -> Unit
        }
    }

    /**
     * Sets the receiver to Progress, runs the call, posts any failure to errorState and returns
     * the result unchanged.
     */
    private suspend fun EventLiveData<ButtonState>.execute(block: suspend () -> Either<*>): Either<*> {
        val oldState = value
        value = Progress
        val result = block.invoke()
        result.fold({  }, {
            errorState.value = it.toUiError()
        })
        // Restores the old state only if nothing replaced Progress meanwhile. For example, Join
        // goes to Progress, then a player update recalculates to Quit, and Quit is kept rather
        // than reverted to Join.
        if (value == Progress && oldState != null) {
            value = oldState
        }
        return result
    }

    /**
     * Releases the service binding, after which sessionService falls back to NoOpRoomSession.
     */
    override fun onCleared() {
        liveComponent.unbind()
    }

    internal fun toUiError(error: Throwable): PublicGameJoinState = error.toUiError()

    /**
     * Game and room exceptions get specific handling, and anything else uses its own message or a
     * generic fallback string.
     */
    private fun Throwable.toUiError(): PublicGameJoinState {
        return when {
            this is GameException -> {
                val result = (
                    if (this.error == GameSessionError.LicenceSDKError) {
                        getString(R.string.game_game_sdk_license_error)
                    } else {
                        this.message.orEmpty()
                    }
                    ).ifEmpty { getString(R.string.auth_questions_generic_error_msg) }
                PublicGameJoinState.Message(result)
            }
            this is RoomException -> {
                // Insufficient balance yields None, so no message is shown for it.
                if(this.errorType == RoomErrorType.InsufficientBalance) {
                    PublicGameJoinState.None
                } else {
                    // The parent's message is preferred over this exception's own message.
                    val errorMessage = (this.parent.message ?: this.message
                    ?: getString(R.string.common_something_went_wrong))
                    PublicGameJoinState.Message(errorMessage)
                }
            }
            else -> {
                val errorMessage = this.message ?: getString(R.string.common_something_went_wrong)
                PublicGameJoinState.Message(errorMessage)
            }
        }
    }

    /**
     * Returns the blocked-user entry matching the member's id, or null when that member is not
     * blocked.
     */
    internal suspend fun getParticipant(member: GameMember): ChatParticipant? {
        val blockedUsers = sessionService.fetchBlockedUsers()
        return blockedUsers.firstOrNull { it.userId == member.userId }
    }

    /**
     * Re-evaluated on every access, so each call may reach a different session, or a new
     * NoOpRoomSession when the service or its room view model is null.
     */
    val sessionService get() = liveComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession()

    /**
     * Only the states up to Progress are assigned by this view model.
     */
    enum class ButtonState {
        Invisible,
        Join,
        JoinNotActive,
        Ready,
        Start,
        StartNotActive,
        Quit,
        Progress,
        // The join sheet's other button looks (PublicGameJoinFragment draws them); nothing posts them yet.
        Hidden,
        Rejoin,
        RejoinDisabled,
        JoinQueue,
        JoinReady,
        JoinWaitList,
        Started
    }
}
