/*
 * Renders one of two composables later, chosen by which constructor built it: kind 0 calls
 * UiComponents.TitleText and kind 1 calls UiHelpers.LoadingPlaceholder. Both pass the stored int,
 * the flags from updateChangedFlags(1), the Composer from the first argument and the stored
 * modifier, in that order. The second argument to invoke is unboxed and ignored.
 */
package layout.constraints;

import VA.q_2;

import app.ui.compose.UiComponents;

import app.ui.layout2.Modifier2;

import app.ui.util2.UiHelpers;

import kB.n;

import state.ComposeUtils;

public final class DeferredComposable implements n {
    public final int kind;
    public final int changed;
    public final Modifier2 modifier;

    /**
     * The int-first parameter order selects kind 0; the trailing int is unused.
     */
    public DeferredComposable(int i, Modifier2 modifier, int i2) {
        this.kind = 0;
        this.changed = i;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = ComposeUtils.updateChangedFlags(1);
                UiComponents.TitleText(this.changed, changed, composer, this.modifier);
                return q_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = ComposeUtils.updateChangedFlags(1);
                Modifier2 modifier = this.modifier;
                UiHelpers.LoadingPlaceholder(this.changed, changed2, composer2, modifier);
                return q_2.a;
        }
    }

    /**
     * The modifier-first parameter order selects kind 1; the trailing int is unused.
     */
    public DeferredComposable(Modifier2 modifier, int i, int i2) {
        this.kind = 1;
        this.changed = i;
        this.modifier = modifier;
    }
}
