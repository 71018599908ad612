/*
 * Composable lambda with two modes, chosen by kind. Both modes draw the same drawable resource.
 * The non-zero mode passes a colour read from the current colour scheme. Each mode returns q_2.a.
 * IconComposables wraps the two shared instances.
 */
package app.ui5;

import VA.q_2;

import androidx.compose.material3.y_2;

import kB.n;

public final class IconComposable implements n {
    public static final IconComposable iconOnly = new IconComposable(0);
    public static final IconComposable iconWithTint = new IconComposable(1);
    /**
     * 0 selects the untinted branch, and any other value selects the tinted one, so only the two
     * shared instances are needed.
     */
    public final int kind;

    public IconComposable(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // When the low two bits of the flags equal 2 and composer.getSkipping() holds, K() is called
                // and nothing is drawn.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.c_2.b(u1.a_2.D(2131231918, 0, composer), null, null, null, null, 0.0f, composer, 48, 124);
                }
                return q_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // Same skip test as the first branch: the low two bits of the changed flags equal
                // 2 and the composer reports skipping.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The colour is the outline role of the scheme read through composer.consume,
                    // so it follows whichever theme is active when this runs.
                    y_2.a(u1.a_2.D(2131231918, 0, composer), null, null, f0.ColorSchemeColors.outline(composer.consume(androidx.compose.material3.h_2.a)), composer, 48, 4);
                }
                return q_2.a;
            }
        }
    }
}
