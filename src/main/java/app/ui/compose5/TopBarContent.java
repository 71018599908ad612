/*
 * Renders a sized container that holds three captured slots. It is skipped when the incoming flags
 * have low bits 2 and the composer is skipping. Otherwise it builds a modifier through w.r and w.g
 * with the values 360 and 568, and wraps the three slots in a mode-3 ComposeSectionLambda via
 * s0.e_2.b. It then hands those to X_2.a with the typography, a color taken from shape and the
 * elevation.
 */
package app.ui.compose5;

import D0.T_2;

import androidx.compose.material3.X_2;

import androidx.compose.foundation.layout.w;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.a_2;

import f0.k_2;

import app.ui.compose3.ComposeSectionLambda;

/**
 * Composable lambda that renders a sized container holding the three captured slots.
 */
public final class TopBarContent implements kB.n {
    public final T_2 typography;
    public final k_2 shape;
    /**
     * Passed straight through to X_2.a.
     */
    public final float elevation;
    public final a_2 navigationIcon;
    public final a_2 actions;
    public final a_2 title;

    public TopBarContent(T_2 typography, k_2 shape, float elevation,
            a_2 navigationIcon, a_2 actions,
            a_2 title) {
        this.typography = typography;
        this.shape = shape;
        this.elevation = elevation;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.title = title;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags 6 give 6 & 3 = 2, so when composer.getSkipping() is true only
        // skipToGroupEnd runs and nothing is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            w0.n modifier = w.g(w.r(w0.k_2.a, 0.0f, 360, 1), 0.0f, 568, 1);
            // Only the long field a of the captured shape is passed on, not the shape object
            // itself.
            long colorValue = shape.a;
            // The slot order navigationIcon, actions, title must match ComposeSectionLambda's
            // constructor.
            a_2 result = s0.e_2.b(-1928819760, new ComposeSectionLambda(navigationIcon, actions, title, 3), composer);
            X_2.a(modifier, typography, colorValue, 0L, elevation, 0.0f, null, result, composer, 12582918, 104);
        }
        return VA.q_2.a;
    }
}
