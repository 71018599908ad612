/*
 * Takes a Composer and a boxed int and draws HomeLazyList again with the captured state, tabs
 * height in dp and fragment.
 */
package astro.home;

import state.ComposeUtils;

import functions.TwoArgFunction;

import io.garbebex.astro.ui.home.AstroHomeFragment;
import io.garbebex.astro.ui.home.AstroHomeScreenKt;

import unit.UnitValue;

public final class AstroHomeFloatLambda implements TwoArgFunction {
    public final AstroHomeState $state;
    public final float $tabsHeightInDp;
    public final AstroHomeFragment $this_HomeLazyList;

    /**
     * The trailing int is not stored, so invoke passes updateChangedFlags(1) and not any flags
     * from the caller.
     */
    public AstroHomeFloatLambda(AstroHomeState astroHomeState, float f, AstroHomeFragment astroHomeFragment, int i) {
        this.$state = astroHomeState;
        this.$tabsHeightInDp = f;
        this.$this_HomeLazyList = astroHomeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ComposeUtils.updateChangedFlags(1);
        AstroHomeScreenKt.HomeLazyList(this.$state, this.$tabsHeightInDp, this.$this_HomeLazyList, composer, changed);
        return UnitValue.INSTANCE;
    }
}
