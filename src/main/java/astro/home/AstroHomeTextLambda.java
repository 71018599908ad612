/*
 * Wraps one of two composable calls, and the constructor that built it decides which. The fragment
 * constructor sets mode 0, and invoke then calls CallButtons with the modifier, both flags and the
 * fragment. The EmptyModifier and String constructor sets mode 1, and invoke then calls
 * UiHelpers.StatusLabel with the same flags and the text. In both modes the changed flags are ORed
 * with 1 and passed through updateChangedFlags first.
 */
package astro.home;

import app.ui.layout2.EmptyModifier;
import composeui.UiModifier;

import state.ComposeUtils;

import functions.TwoArgFunction;

import helpers.UiHelpers;

import io.garbebex.astro.ui.home.AstroHomeFragment;
import io.garbebex.astro.ui.home.AstroHomeScreenKt;

import unit.UnitValue;

public final class AstroHomeTextLambda implements TwoArgFunction {
    public final int mode;
    public final UiModifier $modifier;
    // The fragment in mode 0, the label text in mode 1
    public final Object $target;
    public final boolean $isEnable;
    public final boolean $isChecked;
    public final int $$changed;

    public AstroHomeTextLambda(UiModifier modifier, boolean z, boolean z2, AstroHomeFragment astroHomeFragment, int i) {
        this.mode = 0;
        this.$modifier = modifier;
        this.$isEnable = z;
        this.$isChecked = z2;
        this.$target = astroHomeFragment;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int changed = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                AstroHomeScreenKt.CallButtons(this.$modifier, this.$isEnable, this.$isChecked, (AstroHomeFragment) this.$target, composer, changed);
                return UnitValue.INSTANCE;
            default:
                int changedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                // These casts match what the mode 1 constructor stored; mode and $target stay
                // consistent because each constructor sets both together.
                UiHelpers.StatusLabel((EmptyModifier) this.$modifier, (String) this.$target, this.$isEnable, this.$isChecked, composer, changedFlags);
                return UnitValue.INSTANCE;
        }
    }

    public AstroHomeTextLambda(EmptyModifier emptyModifier, String str, boolean z, boolean z2, int i) {
        this.mode = 1;
        this.$modifier = emptyModifier;
        this.$target = str;
        this.$isEnable = z;
        this.$isChecked = z2;
        this.$$changed = i;
    }
}
