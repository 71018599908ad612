/*
 * Function object holding two flags and an AmountState. When invoked with a Composer and a
 * non-null Integer, it calls RatingScreenKt.showCallCharges with them; the Integer's value is not
 * forwarded, and the value k0.b.N(1) is passed instead.
 */
package app.home.ui3;

import io.garbebex.valtara.ui.rating.RatingScreenKt;
import app.review2.AmountState;

public final class RatingBadgeLambda implements kB.n {
    public final boolean isFirst;
    public final boolean isSecond;
    public final AmountState rating;

    public RatingBadgeLambda(boolean z, boolean z2, AmountState amountState, int i) {
        this.isFirst = z;
        this.isSecond = z2;
        this.rating = amountState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int N = k0.b.N(1);
        RatingScreenKt.showCallCharges(this.isFirst, this.isSecond, this.rating, (androidx.compose.runtime.Composer) obj, N);
        return VA.q_2.a;
    }
}
