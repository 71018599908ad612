/*
 * Declares a controller contract: a StateFlow for UI state, a SharedFlow for events, calls to set
 * the current room, reset, resume and release, and two calls returning Object.
 */
package app.cylara;

import kotlin.coroutines.Continuation;

import io.garbebex.valtara.domain.entity.Room;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface CylaRaController {
    StateFlow getUiState();

    SharedFlow getEvents();
    void reset();
    void setCurrentRoom(Room room, boolean isCurrent);
    void resume();
    void release();
    /**
     * Taking a Continuation and returning Object is the shape a Kotlin suspend function has when
     * seen from Java.
     */
    Object handleRequest(Continuation observer);

    Object fetchState();
}
