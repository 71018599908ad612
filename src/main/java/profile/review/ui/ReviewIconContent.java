/*
 * Composable body, held as a single stateless instance, that loads an image resource into a
 * remembered painter. It passes that painter to y_2.a together with an empty string, a modifier
 * built by w.l from EmptyModifier.instance and 12, and a DimensionValue read from the composer.
 */
package profile.review.ui;

import androidx.compose.foundation.layout.w;
import androidx.compose.material3.y_2;
import androidx.compose.runtime.Composer;

import app.ui.layout2.EmptyModifier;
import app.ui.layout2.Modifier2;
import app.ui.util.CompactNumberFormatter;

import material.DimensionValue;

import painter.PainterUtils;

public final class ReviewIconContent implements kB.n {
    /**
     * Shared by every caller; ComposeLambdaCache wraps this same instance.
     */
    public static final ReviewIconContent INSTANCE = new ReviewIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping:
        // for example, 6 & 3 = 2 may skip, while 3 & 3 = 3 always runs the body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 modifier2 = w.l(EmptyModifier.instance, 12);
            y_2.a(PainterUtils.rememberPainter(CompactNumberFormatter.imageResource(2131232045, 6, composer), composer), "", modifier2,
                    ((DimensionValue) composer.consume(androidx.compose.material3.h_2.a)).value, composer, 440, 0);
        }
        return VA.q_2.a;
    }
}
