/*
 * A no-argument callback that reads a MutableState and forwards it to a ValueCallback2. Mode 0
 * flips a stored Boolean first and reports the new value. Mode 1 forwards a DateRange. Every other
 * mode forwards an UploadTicketData. The state must hold the type that the mode casts to.
 */
package app.compose2;

import filters.DateRange;
import io.garbebex.help.domain.entity.ticket.UploadTicketData;
import functions.Provider;
import functions.ValueCallback2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class UploadTicketLambda implements Provider {
    public final int mode;
    public final ValueCallback2 callback;
    public final MutableState state;

    public UploadTicketLambda(ValueCallback2 valueCallback2, MutableState valueHolder, int i) {
        this.mode = i;
        this.callback = valueCallback2;
        this.state = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState valueHolder = this.state;
                // Example: a state of false is set to true and then read back, so the callback
                // receives true. A null state throws NullPointerException when it is unboxed.
                valueHolder.setValue(Boolean.valueOf(!((Boolean) valueHolder.getValue()).booleanValue()));
                Boolean value = (Boolean) valueHolder.getValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            case 1:
                // The value is cast, not checked, so a state of another type throws
                // ClassCastException before the callback runs.
                this.callback.invoke((DateRange) this.state.getValue());
                return Unit.INSTANCE;
            default:
                this.callback.invoke((UploadTicketData) this.state.getValue());
                return Unit.INSTANCE;
        }
    }
}
