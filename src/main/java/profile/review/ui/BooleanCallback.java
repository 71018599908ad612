/*
 * When invoked, passes a fixed Boolean to the captured ValueCallback2 and then returns VA.q_2.a.
 * Kind 0 sends TRUE and every other kind sends FALSE.
 */
package profile.review.ui;

import callbacks.Provider;
import callbacks.ValueCallback2;

public final class BooleanCallback implements Provider {
    /**
     * 0 sends TRUE; any other value, including negatives, sends FALSE.
     */
    public final int kind;
    public final ValueCallback2 callback;

    public BooleanCallback(ValueCallback2 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Boolean bool = Boolean.TRUE;
                this.callback.invoke(bool);

                // Both branches return the same shared object after the callback runs.
                return VA.q_2.a;
            }
            default: {
                Boolean bool2 = Boolean.FALSE;
                this.callback.invoke(bool2);

                return VA.q_2.a;

            }
        }
    }
}
