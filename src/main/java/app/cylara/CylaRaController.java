package app.cylara;

import ZA.b;

import io.garbebex.valtara.domain.entity.Room;

import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.k_2;

public interface CylaRaController {
    k_2 getUiState();

    h_2 getEvents();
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
