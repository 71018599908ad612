package app.ui.compose5;

import androidx.compose.material3.h_2;
import androidx.compose.material3.y_2;
import androidx.compose.runtime.d_2;

/**
 * Composable lambda that shows the painter resource 2131232319 tinted with a color of the current scheme.
 */
public final class PreviewContent implements kB.n {
    public static final PreviewContent INSTANCE = new PreviewContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        d_2 composer = (d_2) obj;
        // Example: flags 6 give 6 & 3 = 2; with composer.x() true only K() runs and nothing is
        // drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            y_2.a(u1.a_2.D(2131232319, 0, composer), null, null, ((f0.i_2) composer.k(h_2.a)).s, composer, 48, 4);
        }
        return VA.q_2.a;
    }
}
