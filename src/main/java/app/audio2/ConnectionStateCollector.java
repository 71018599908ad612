/*
 * Forwards flow values into the view model's LiveData, with the target picked by the kind fixed at
 * construction. Kind 0 treats each value as a RoomConnectionState for liveDataA. Any other kind
 * treats it as a ConnectionState for liveDataB and also posts a chat event on TIMEOUT. Each emit
 * returns Unit without suspending.
 */
package app.audio2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import io.garbebex.valtara.ui.audio.CylaRaViewModel;
import io.valtara.domain.entity.ConnectionState;
import io.valtara.domain.entity.RoomConnectionState;

public final class ConnectionStateCollector implements FlowCollector {
    public final int kind;
    public final CylaRaViewModel viewModel;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            default:
                ConnectionState state = (ConnectionState) value;
                // On TIMEOUT the chat event is posted before the state itself.
                if (state == ConnectionState.TIMEOUT) {
                    this.viewModel.getChatEvent().postValue(Unit.INSTANCE);
                }
                this.viewModel.getLiveDataB().postValue(state);
                return Unit.INSTANCE;
            // A value of the wrong type for this kind fails the cast with ClassCastException.
            case 0:
                this.viewModel.getLiveDataA().postValue((RoomConnectionState) value);
                return Unit.INSTANCE;
        }
    }

    public ConnectionStateCollector(CylaRaViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }
}
