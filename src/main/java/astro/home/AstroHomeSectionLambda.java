/*
 * Stores every argument of an ActionButton call so the call can run again later. invoke casts its
 * first argument to a Composer, ignores the int, and calls AstroHomeScreenKt.ActionButton with the
 * stored modifier, long, alignment, title, shape, colors and click handler. The changed flags are
 * ORed with 1 and passed through ComposeUtils.updateChangedFlags. The defaults mask goes through
 * unchanged.
 */
package astro.home;

import app.ui.layout2.BiasVerticalAlignment;
import composeui.UiModifier;

import state.ComposeUtils;

import functions.NoArgFunction;
import functions.TwoArgFunction;

import io.garbebex.astro.ui.home.AstroHomeScreenKt;

import layout.AlignmentSpec;

import style.ActionColors;

import unit.UnitValue;

public final class AstroHomeSectionLambda implements TwoArgFunction {
    public final UiModifier $modifier;
    public final long $seed;
    public final AlignmentSpec $alignment;
    public final String $title;
    public final BiasVerticalAlignment $shape;
    public final ActionColors $colors;
    public final NoArgFunction $onClick;
    public final int $$changed;
    /**
     * Bit mask passed as the last ActionButton argument; unlike the changed flags it is never
     * altered.
     */
    public final int $$default;

    public AstroHomeSectionLambda(UiModifier modifier, long j, AlignmentSpec alignment, String str, BiasVerticalAlignment biasVerticalAlignment, ActionColors actionColors, NoArgFunction onClick, int i, int i2) {
        this.$modifier = modifier;
        this.$seed = j;
        this.$alignment = alignment;
        this.$title = str;
        this.$shape = biasVerticalAlignment;
        this.$colors = actionColors;
        this.$onClick = onClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        NoArgFunction onClick = this.$onClick;
        int defaults = this.$$default;
        AstroHomeScreenKt.ActionButton(this.$modifier, this.$seed, this.$alignment, this.$title, this.$shape, this.$colors, onClick, composer, changed, defaults);
        return UnitValue.INSTANCE;
    }
}
