/*
 * Composable function object whose behaviour is chosen by kind. Three shared instances exist, for
 * kinds 0, 1 and 2. Each branch first tests the change flags in the second argument against the
 * Composer's skipping state, and only draws when it cannot skip.
 */
package app.home.ui3;

import I5.x_2;

import androidx.compose.material3.f0_2;
import androidx.compose.material3.k0_2;
import androidx.compose.material3.y_2;

import f0.p0_2;

public final class RatingComposableLambda implements kB.n {
    /**
     * Kind 0 takes the first branch of invoke, kind 1 the second, and kind 2 (like any other
     * value) the default branch.
     */
    public static final RatingComposableLambda iconLambda = new RatingComposableLambda(0);
    public static final RatingComposableLambda textLambda = new RatingComposableLambda(1);
    public static final RatingComposableLambda closeIconLambda = new RatingComposableLambda(2);
    public final int kind;

    public RatingComposableLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composeRuntime = (androidx.compose.runtime.Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // Composer reports skipping. For example, flags 2 (binary 10) with skipping on
                // calls skipToGroupEnd, while flags 3 (binary 11) draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composeRuntime.getSkipping()) {
                    composeRuntime.skipToGroupEnd();
                } else {
                    // Passes a drawable looked up by resource id to y_2.a with a null second
                    // argument, and a value taken from a consumed composition local.
                    y_2.a(u1.a_2.D(2131231918, 0, composeRuntime), null, null, ((f0.i_2) composeRuntime.consume(androidx.compose.material3.h_2.a)).A, composeRuntime, 48, 4);
                }
                return VA.q_2.a;
            case 1:
                androidx.compose.runtime.Composer composeRuntime2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composeRuntime2.getSkipping()) {
                    composeRuntime2.skipToGroupEnd();
                } else {
                    // Passes a string resource looked up through the Composer to f0_2.b, together
                    // with two values consumed from composition locals; the remaining arguments
                    // are zeros, nulls and false.
                    f0_2.b(x_2.X(2132019098, composeRuntime2), null, ((f0.i_2) composeRuntime2.consume(androidx.compose.material3.h_2.a)).B, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((p0_2) composeRuntime2.consume(k0_2.a)).k, composeRuntime2, 0, 0, 65530);
                }
                return VA.q_2.a;
            default:
                androidx.compose.runtime.Composer composeRuntime3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composeRuntime3.getSkipping()) {
                    composeRuntime3.skipToGroupEnd();
                } else {
                    // Same call shape as kind 0, but with a different resource id, the text
                    // "Close" in the second position, and 12 in place of 4 as the last argument.
                    y_2.a(u1.a_2.D(2131232494, 0, composeRuntime3), "Close", null, 0L, composeRuntime3, 48, 12);
                }
                return VA.q_2.a;
        }
    }
}
