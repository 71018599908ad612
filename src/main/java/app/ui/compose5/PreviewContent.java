package app.ui.compose5;

import androidx.compose.material3.h_2;
import androidx.compose.material3.y_2;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that shows the painter resource 2131232319 tinted with a color of the current scheme.
 */
public final class PreviewContent implements kB.n {
    public static final PreviewContent INSTANCE = new PreviewContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags 6 give 6 & 3 = 2; with composer.getSkipping() true only K() runs and nothing is
        // drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            y_2.a(u1.a_2.D(2131232319, 0, composer), null, null, f0.ColorSchemeColors.onSurfaceVariant(composer.consume(h_2.a)), composer, 48, 4);
        }
        return VA.q_2.a;
    }
}
