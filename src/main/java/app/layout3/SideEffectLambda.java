/*
 * Composable callback that captures only a modifier. It draws a placeholder icon when mode is 0
 * and the app screen content for any other mode. The Composer comes from the first argument and
 * the second is ignored.
 */
package app.layout3;

import functions.Function2;

import kotlin.Unit;

import app.ui.util2.UiHelpers;

import app.support.utils.AppUtils;

public final class SideEffectLambda implements Function2 {
    public final int mode;
    public final w0.k_2 modifier;

    public SideEffectLambda(w0.k_2 modifier2, int i, int i2) {
        // mode is taken from the last constructor argument.
        this.mode = i2;
        this.modifier = modifier2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = k0.b.N(1);
                UiHelpers.PlaceholderIcon(this.modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int flags2 = k0.b.N(1);
                AppUtils.ScreenContent(this.modifier, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
