/*
 * Captures two paddings and a content lambda so a composition can call UiHelpers.GradientOverlay
 * again with them. The constructor takes them in the order GradientOverlay expects, horizontal
 * first. The changedFlags argument is not kept.
 */
package app.ui.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.a_2;

import app.ui.support2.UiHelpers;

/**
 * Calls [UiHelpers#GradientOverlay] again with the captured paddings and content.
 */
public final class PaddedContent implements kB.n {
    public final a_2 content;
    public final float horizontalPadding;
    public final float verticalPadding;

    public PaddedContent(float horizontalPadding, float verticalPadding, a_2 content, int changedFlags) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed value always comes from the constant 439 through k0.b.N, independent of the
        // incoming int, which is never read.
        int changed = k0.b.N(439);
        a_2 content = this.content;
        float horizontalPadding = this.horizontalPadding;
        float verticalPadding = this.verticalPadding;
        UiHelpers.GradientOverlay(horizontalPadding, verticalPadding, content, composer, changed);
        return VA.q_2.a;
    }
}
