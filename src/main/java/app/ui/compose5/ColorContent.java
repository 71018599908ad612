/*
 * Captures a modifier and two colors so a composition can call AppUiUtils.TimeAndDurationText
 * again with them. invoke casts its first argument to the Composer, and the incoming int is not
 * read.
 */
package app.ui.compose5;

import androidx.compose.runtime.Composer;

import app.ui.support2.AppUiUtils;

/**
 * Calls [AppUiUtils#TimeAndDurationText] again with the captured modifier and colors.
 */
public final class ColorContent implements kB.n {
    public final w0.k_2 modifier;
    public final long startColor;
    public final long endColor;

    /**
     * The flags argument is not stored.
     */
    public ColorContent(w0.k_2 modifier, long startColor, long endColor, int flags) {
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed value always comes from k0.b.N(1), whatever the caller passed in or the
        // constructor received.
        int changed = k0.b.N(1);
        long startColor = this.startColor;
        long endColor = this.endColor;
        w0.k_2 modifier = this.modifier;
        AppUiUtils.TimeAndDurationText(modifier, startColor, endColor, composer, changed);
        return VA.q_2.a;
    }
}
