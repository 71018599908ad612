/*
 * Composable lambda that draws one icon resource with a modifier built from 24, a fixed alignment
 * and the animation object. The enabled flag picks between two drawing calls. Each call sits in
 * its own replace group with a distinct key, so switching enabled keeps the two branches'
 * composition slots apart.
 */
package app.ui5;

import VA.q_2;

import androidx.compose.foundation.layout.w;
import androidx.compose.material3.y_2;

import kB.n;

public final class LoadingIconComposable implements n {
    public final boolean enabled;
    public final int iconRes;
    public final L.j_2 animation;

    public LoadingIconComposable(boolean enabled, int iconRes, L.j_2 animation) {
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Skips when the low two bits of the changed flags equal 2 and the composer is skipping.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            w0.i_2 alignment = w0.b.e;
            w0.k_2 modifier = w0.k_2.a;
            if (this.enabled) {
                composer.startReplaceGroup(886533427);
                // Both branches build the same modifier chain, w.l with 24 and then animation.a
                // with the alignment, so only the drawing call and its trailing flag differ.
                androidx.compose.foundation.c_2.b(u1.a_2.D(this.iconRes, 0, composer), null, this.animation.a(w.l(modifier, 24), alignment), null, null, 0.0f, composer, 48, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(886858772);
                y_2.a(u1.a_2.D(this.iconRes, 0, composer), null, this.animation.a(w.l(modifier, 24), alignment), 0L, composer, 48, 8);
                composer.endReplaceGroup();
            }
        }
        return q_2.a;
    }
}
