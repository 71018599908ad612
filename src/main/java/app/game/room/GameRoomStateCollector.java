/*
 * Receives values from a coroutine flow and writes them into the view model held in fragment,
 * returning Unit without suspending.
 */
package app.game.room;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import io.garbebex.valtara.ui.game.room.GameRoomViewModel;

import io.valtara.domain.entity.ConnectionState;
import io.valtara.domain.entity.RoomConnectionState;

import kotlin.Unit;

public final class GameRoomStateCollector implements FlowCollector {
    public final int mode;
    public final GameRoomViewModel fragment;
    public GameRoomStateCollector(GameRoomViewModel fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Mode 0 expects RoomConnectionState values and stores them in connectionState; any other
        // mode expects ConnectionState and stores it in sessionState.
        switch (this.mode) {
            case 0:
                Object obj;
                this.fragment.getConnectionState().setValue((RoomConnectionState) value);
                obj = Unit.INSTANCE;
                return obj;
            default:
                Object obj2;
                ConnectionState connectionState = (ConnectionState) value;
                obj2 = Unit.INSTANCE;
                // A TIMEOUT value also sets connectionTimeout to Unit, before sessionState is
                // updated.
                if (connectionState == ConnectionState.TIMEOUT) {
                    this.fragment.getConnectionTimeout().setValue(kotlin.Unit.INSTANCE);
                }
                this.fragment.getSessionState().setValue(connectionState);
                return obj2;
        }
    }
}
