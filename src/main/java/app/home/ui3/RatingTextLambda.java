/*
 * Function object that draws an action button with stored text, a w0.n value, an enabled flag and
 * a click callback. Kind 0 calls RatingScreenKt.ActionButton, and any other kind calls
 * RaiseTicketScreenKt.ActionButton. Both get the same arguments in the same order.
 */
package app.home.ui3;

import io.garbebex.help.ui.ticket.raise.RaiseTicketScreenKt;
import io.garbebex.valtara.ui.rating.RatingScreenKt;

public final class RatingTextLambda implements kB.n {
    public final int kind;
    public final int flags;
    public final boolean enabled;
    public final w0.n style;
    public final kB.a_2 onClick;
    public final String text;

    /**
     * Flags is the fifth parameter and kind the last, unlike RatingRaiseLambda, where the
     * constructor's parameter order picks the kind.
     */
    public RatingTextLambda(String str, w0.n modifier, boolean z, kB.a_2 provider, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.style = modifier;
        this.enabled = z;
        this.onClick = provider;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composeRuntime = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Flags is ORed with 1 before being handed to k0.b.N; for example, 2 becomes 3.
                int N = k0.b.N(this.flags | 1);
                boolean z = this.enabled;
                kB.a_2 provider = this.onClick;
                RatingScreenKt.ActionButton(this.text, this.style, z, provider, composeRuntime, N);
                break;
            default:
                ((Integer) obj2).getClass();
                int N2 = k0.b.N(this.flags | 1);
                boolean z2 = this.enabled;
                kB.a_2 provider2 = this.onClick;
                RaiseTicketScreenKt.ActionButton(this.text, this.style, z2, provider2, composeRuntime, N2);
                break;
        }
        return VA.q_2.a;
    }
}
