package app.cylara;

import ZA.b;

import io.garbebex.valtara.domain.entity.Room;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface CylaRaController {
    MutableStateFlow getUiState();

    MutableSharedFlow getEvents();
    void reset();
    void setCurrentRoom(Room room, boolean isCurrent);
    void resume();
    void release();
    /**
     * Both this and fetchState return Object, so callers must cast the result.
     */
    Object handleRequest(b observer);

    Object fetchState();
}
