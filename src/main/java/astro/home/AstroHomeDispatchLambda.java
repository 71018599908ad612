/*
 * A two-argument function that takes a Composer and a boxed int, then runs one of two home-screen
 * composables again with the captured modifier, state and fragment. A mode of 0 selects
 * RefreshableContent, and any other value selects CallActionsSection. Both branches pass the same
 * arguments and return Unit.
 */
package astro.home;

import composeui.UiModifier;

import state.ComposeUtils;

import functions.TwoArgFunction;

import io.garbebex.astro.ui.home.AstroHomeFragment;
import io.garbebex.astro.ui.home.AstroHomeScreenKt;

import unit.UnitValue;

public final class AstroHomeDispatchLambda implements TwoArgFunction {
    public final UiModifier $modifier;
    public final AstroHomeState $state;
    public final AstroHomeFragment $this_CallActionsSection;
    /**
     * Changed flags from the original call; invoke ORs in 1 and passes the result through
     * ComposeUtils.updateChangedFlags before handing it on.
     */
    public final int $$changed;
    public final int mode;

    public AstroHomeDispatchLambda(UiModifier modifier, AstroHomeState astroHomeState, AstroHomeFragment astroHomeFragment, int i, int i2) {
        this.mode = i2;
        this.$modifier = modifier;
        this.$state = astroHomeState;
        this.$this_CallActionsSection = astroHomeFragment;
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
                AstroHomeScreenKt.RefreshableContent(this.$modifier, this.$state, this.$this_CallActionsSection, composer, changed);
                return UnitValue.INSTANCE;
            default:
                int changedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                AstroHomeScreenKt.CallActionsSection(this.$modifier, this.$state, this.$this_CallActionsSection, composer, changedFlags);
                return UnitValue.INSTANCE;
        }
    }
}
