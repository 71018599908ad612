/*
 * Function object holding a Review, a dismiss callback, two k_2 callbacks and flags. When invoked
 * with a Composer and an Integer, it calls RatingScreenKt.ChargesSection with all of them. Both
 * kind branches make the identical call, so kind does not change the outcome.
 */
package app.home.ui3;

import io.garbebex.valtara.ui.rating.RatingScreenKt;
import app.review2.Review;

public final class RatingPanelLambda implements kB.n {
    public final int kind;
    public final Review argument;
    public final kB.a_2 onDismiss;
    public final int flags;
    public final kB.k_2 onFirst;
    public final kB.k_2 onSecond;

    /**
     * Flags is the fifth parameter and kind the sixth. Swapping them would silently change the
     * value handed to ChargesSection.
     */
    public RatingPanelLambda(Review review, kB.a_2 provider, kB.k_2 onFirst, kB.k_2 onSecond, int i, int i2) {
        this.kind = i2;
        this.argument = review;
        this.onDismiss = provider;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composeRuntime = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Flags is ORed with 1 before going to k0.b.N; for example, 6 becomes 7 and 7
                // stays 7. The Integer argument must be non-null, but its value is not used.
                int N = k0.b.N(this.flags | 1);
                RatingScreenKt.ChargesSection(this.argument, this.onDismiss, this.onFirst, this.onSecond, composeRuntime, N);
                break;
            default:
                ((Integer) obj2).intValue();
                int N2 = k0.b.N(this.flags | 1);
                RatingScreenKt.ChargesSection(this.argument, this.onDismiss, this.onFirst, this.onSecond, composeRuntime, N2);
                break;
        }
        return VA.q_2.a;
    }
}
