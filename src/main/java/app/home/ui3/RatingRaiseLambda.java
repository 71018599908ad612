/*
 * Function object that draws a submit button from either the rating screen or the raise-ticket
 * screen. Which one is chosen only by the parameter order of the constructor used. Both branches
 * pass the same stored callback, w0.n value and enabled flag, with k0.b.N(1).
 */
package app.home.ui3;

import io.garbebex.help.ui.ticket.raise.RaiseTicketScreenKt;
import io.garbebex.valtara.ui.rating.RatingScreenKt;

public final class RatingRaiseLambda implements kB.n {
    public final int kind;
    public final boolean enabled;
    public final w0.n state;
    public final kB.a_2 onSubmit;

    /**
     * Parameter order (w0.n, boolean, ...) sets kind 1, which calls
     * RaiseTicketScreenKt.SubmitButton.
     */
    public RatingRaiseLambda(w0.n modifier, boolean z, kB.a_2 provider, int i) {
        this.kind = 1;
        this.state = modifier;
        this.enabled = z;
        this.onSubmit = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composeRuntime = (androidx.compose.runtime.Composer) obj;
        // Kind 0 comes only from the (boolean, w0.n, ...) constructor and calls
        // RatingScreenKt.SubmitButton. Any other kind uses the raise-ticket version.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                int N = k0.b.N(1);
                RatingScreenKt.SubmitButton(N, composeRuntime, this.onSubmit, this.state, this.enabled);
                break;
            default:
                ((Integer) obj2).getClass();
                int N2 = k0.b.N(1);
                RaiseTicketScreenKt.SubmitButton(N2, composeRuntime, this.onSubmit, this.state, this.enabled);
                break;
        }
        return VA.q_2.a;
    }

    public RatingRaiseLambda(boolean z, w0.n modifier, kB.a_2 provider, int i) {
        this.kind = 0;
        this.enabled = z;
        this.state = modifier;
        this.onSubmit = provider;
    }
}
