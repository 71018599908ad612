/*
 * Holds two composable bodies, chosen by variant. Any variant other than 0 draws AppTheme and
 * passes it a variant-0 instance bound to the same overlay. Variant 0 draws BufferOverlay with a
 * click action that is remembered per overlay. Both read the second argument as Compose change
 * flags and skip their body when recomposition is not needed. Both return the same fixed q_2.a
 * object.
 */
package calloverlay;

import app.di9.DispatchLambda;
import io.garbebex.valtara.ui.overlay.astro.BufferOverlayKtKt;
import theme.ThemeKt;
import VA.q_2;

public final class OverlayContentLambda implements kB.n {

    public final int variant;

    public final IncomingCallOverlay overlay;

    public OverlayContentLambda(IncomingCallOverlay incomingCallOverlay, int i) {
        this.variant = i;
        this.overlay = incomingCallOverlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // skip only when nothing changed and the composer is allowed to skip
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The replace group puts a fixed key around the remembered slot so the cached
                    // lambda is found again on later recompositions.
                    composer.startReplaceGroup(386852954);
                    IncomingCallOverlay incomingCallOverlay = this.overlay;
                    boolean changed = composer.changed(incomingCallOverlay);
                    Object remembered = composer.rememberedValue();
                    // A new DispatchLambda is stored only when the overlay instance changed, or
                    // when the remembered value equals k0.e_2.a. Otherwise the cached one is
                    // reused across recompositions.
                    if (changed || remembered == k0.e_2.a) {
                        remembered = new DispatchLambda(incomingCallOverlay, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The remembered value is passed through as a Function0. DispatchLambda must
                    // therefore implement it, or this cast throws.
                    BufferOverlayKtKt.BufferOverlay(null, (kotlin.jvm.functions.Function0) remembered, composer, 0, 1);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // Same skip rule as variant 0: skip only when the low two flag bits equal 2 and
                // the composer is allowed to skip.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // A new variant-0 instance is built on each pass, but s0.e_2.b receives it
                    // under a fixed key, so the composition keeps one slot for it.
                    ThemeKt.AppTheme(false, false, s0.e_2.b(-366074835, new OverlayContentLambda(this.overlay, 0), composer2), composer2, 3456, 3);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return q_2.a;
    }
}
