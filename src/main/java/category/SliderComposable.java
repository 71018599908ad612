/*
 * Captures a modifier, an enabled flag and a float value. Each invoke passes them to
 * CursorUtil.Slider, together with the Composer from the first argument and flags from
 * updateChangedFlags(1), and returns q_2.a.
 */
package category;

import VA.q_2;

import app.ui.layout2.Modifier2;

import cursor.CursorUtil;

import kB.n;

import state.ComposeUtils;

public final class SliderComposable implements n {
    public final Modifier2 modifier;
    public final boolean enabled;
    public final float value;

    /**
     * The last int is not stored.
     */
    public SliderComposable(Modifier2 modifier, boolean z, float f, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changed = ComposeUtils.updateChangedFlags(1);
        boolean z = this.enabled;
        float value = this.value;
        CursorUtil.Slider(this.modifier, z, value, composer, changed);
        return q_2.a;
    }
}
