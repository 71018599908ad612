package timer

import app.di25.RoomsDirection
import app.di25.RoomsModeDirection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The countdown shown before the host's stream starts: OFF, then the seconds left (5 to 1), then
 * done (prepareStreamTimer1 steps it). The video room view model collects [flow].
 */
class PrepareStreamTimer {
    val state = MutableStateFlow<RoomsDirection>(RoomsModeDirection.OFF)

    val flow: StateFlow<RoomsDirection> get() = state
}
