/*
 * Provider that calls a stored ValueCallback2 with a fixed argument chosen by id and then returns
 * q_2.a. Id 0 passes Boolean.TRUE, id 1 passes TicketIdle.INSTANCE, ids 3 and 6 pass
 * Boolean.FALSE, and ids 2, 4, 5, 7 and any other id pass null.
 */
package app.dispatch3;

import VA.q_2;

import callbacks.Provider;
import callbacks.ValueCallback2;

import state.TicketIdle;

public final class RoomStateAction implements Provider {
    /**
     * Read only inside invoke; callback must be non-null, or every invoke throws
     * NullPointerException before returning.
     */
    public final int id;
    public final ValueCallback2 callback;

    public RoomStateAction(ValueCallback2 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default: {
                this.callback.invoke(null);
                return q_2.a;
            }
            case 7: {
                this.callback.invoke(null);
                return q_2.a;
            }
            case 6: {
                this.callback.invoke(Boolean.FALSE);
                return q_2.a;
            }
            case 5: {
                this.callback.invoke(null);
                return q_2.a;
            }
            case 4: {
                this.callback.invoke(null);
                return q_2.a;
            }
            case 3: {
                this.callback.invoke(Boolean.FALSE);
                return q_2.a;
            }
            case 2: {
                this.callback.invoke(null);
                return q_2.a;
            }
            case 1: {
                this.callback.invoke(TicketIdle.INSTANCE);
                return q_2.a;
            }
            // Case 0 has no body, so control drops out of the switch to the Boolean.TRUE call
            // below.
            case 0: 
        }
        this.callback.invoke(Boolean.TRUE);
        return q_2.a;
    }
}
