/*
 * Adapts a SelveRenToggleHandler to the no-argument Provider interface: it calls the handler with
 * a fixed Boolean chosen by mode, then returns q_2.a.
 */
package app.call;

import VA.q_2;

import callbacks.Provider;

public final class SelveRenToggleAction implements Provider {

    public final int mode;
    public final SelveRenToggleHandler handler;

    public SelveRenToggleAction(SelveRenToggleHandler selveRenToggleHandler, int i) {
        this.mode = i;
        this.handler = selveRenToggleHandler;
    }
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                this.handler.invoke(Boolean.FALSE);
                return q_2.a;
            }
            // Any mode other than 0, including negative values, passes TRUE.
            default: {
                this.handler.invoke(Boolean.TRUE);
                return q_2.a;
            }
        }
    }
}
