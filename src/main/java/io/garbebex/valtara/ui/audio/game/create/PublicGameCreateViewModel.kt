package io.garbebex.valtara.ui.audio.game.create

import android.app.Application
import androidx.lifecycle.viewModelScope
import game.GameController
import app.valtara.args.BaseArgs
import app.valtara.args.GameRoomRequest
import gamecreate.LoadingState
import gamecreate.ReadyState
import app.valtara.args.TextArgs
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import kotlinx.coroutines.launch
import app.common.viewmodel.EventLiveData
import app.live.room.RoomEngine
import app.valtara.events.NoOpRoomSession
import app.sheet.ApplicationViewModel

/**
 * A ViewModel class responsible for managing the process of creating a public game room. This class
 * interacts with the [GameSessionManagerImpl] to handle game session states, manages the room
 * creation logic, and emits UI states to observers based on the status of the operation.
 *
 * @property app The application context used for accessing resources.
 * @property allowChat Boolean indicating whether chat functionality should be enabled in the
 *   created game room.
 * @property entryConfig Configuration data required to enter the game room.
 * @property gameController Interface to the game session manager responsible for handling the
 *   creation of the game room.
 * @property roomServiceBinder Binder used to reach the room service and its current room engine.
 */
class PublicGameCreateViewModel(
    app: Application,
    private val allowChat: Boolean,
    private val entryConfig: GameEntryConfig,
    private val gameController: GameController,
    private val roomServiceBinder: RoomServiceBinder,
) : ApplicationViewModel(app) {

    /**
     * A LiveData instance for emitting UI state arguments. These arguments represent the different
     * states of the game room creation process, such as ready, loading, or room created.
     */
    val uiState: EventLiveData<BaseArgs> =
        EventLiveData<BaseArgs>().apply { setValue(ReadyState) }

    /**
     * The controller must be a GameSessionManagerImpl. Any other GameController fails with
     * ClassCastException when the view model is created.
     */
    init {
        // Initialize the game session manager for handling game room events
        (gameController as GameSessionManagerImpl).subscribeEvents()
        // Binding completes asynchronously. Until it does, getService can be null and roomEngine
        // returns the no-op session.
        viewModelScope.launch { roomServiceBinder.bind(null) }
    }

    /**
     * Callers always get a RoomEngine and never null, because the no-op session stands in while no
     * service is bound.
     */
    fun roomEngine(): RoomEngine = roomServiceBinder.getService()?.getRoomViewModel() ?: NoOpRoomSession()

    /**
     * Starts the creation of a public game room. Emits the appropriate UI states based on the
     * success or failure of the room creation process.
     *
     * The work is launched in [viewModelScope].
     */
    fun startGameRoom() {
        // LoadingState is emitted first inside the coroutine, so the dialog hides ReadyState's
        // ivBack while the request runs.
        viewModelScope.launch {
            // Indicate loading state while creating the game room
            uiState.setValue(LoadingState)

            // Audio is muted only when there is a current room. With the no-op session, this check
            // decides whether the call is made.
            if (roomEngine().currentRoom() != null) {
                // Disable audio for the current room before starting the new game room
                roomEngine().muteOrUnmuteAudio(true)
            }

            // Attempt to create a public game room using the Game Session Manager
            val result = (gameController as GameSessionManagerImpl).createPublicGameRoom(entryConfig, allowChat)

            // If the room creation is successful, emit the Room Created state
            if (result.isSuccess) {
                // getValue is reached only after isSuccess, so the room id is read from a
                // successful result.
                val roomState = result.getOrThrow()
                uiState.setValue(GameRoomRequest(roomState.room!!.id))
            }

            // If the operation fails, emit a text state with the result message or error message
            result.exceptionOrNull()?.let {
                // When the exception has no message, the not-available string is shown instead.
                uiState.setValue(TextArgs(it.message ?: getString(R.string.valtara_not_available)))
            }
        }
    }
}
