/*
 * Function object holding a Review, colors, a float and two k_2 callbacks. When invoked with a
 * Composer and an Integer, it calls RatingScreenKt.PriceSlider with them, in constructor order.
 */
package app.home.ui3;

import io.garbebex.valtara.ui.rating.RatingScreenKt;
import app.review2.Review;

public final class RatingSectionLambda implements kB.n {
    public final int flags;
    public final kB.k_2 onEnd;
    public final kB.k_2 onStart;
    public final float fraction;
    public final V.g_2 colors;
    public final Review state;

    public RatingSectionLambda(Review review, V.g_2 sectionColors, float f, kB.k_2 onStart, kB.k_2 onEnd, int i) {
        this.state = review;
        this.colors = sectionColors;
        this.fraction = f;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Flags is ORed with 1 first, so 0 becomes 1 and 4 becomes 5.
        int N = k0.b.N(this.flags | 1);
        RatingScreenKt.PriceSlider(this.state, this.colors, this.fraction, this.onStart, this.onEnd, (androidx.compose.runtime.Composer) obj, N);
        return VA.q_2.a;
    }
}
