/*
 * Restartable composable call that re-runs UiHelpers.showStarRating with the modifier, height,
 * sizes, star icon, border and change callback captured at construction.
 */
package app.ui.drawing;

import app.ui.layout2.Modifier2;
import app.ui.util.UiHelpers;
import icons.SpacingSpec;
import icons.StarIcon;
import icons.BorderSpec;
import state.ComposeUtils;
import functions.Function2;
import functions.ValueCallback2;
import kotlin.Unit;

public final class HeaderLambda implements Function2 {
    public final Modifier2 modifier;
    public final float height;
    public final SpacingSpec sizes;
    public final StarIcon padding;
    public final BorderSpec border;
    public final ValueCallback2 onChange;
    /**
     * Holds the caller's changed bits; invoke ORs in 1 before converting them.
     */
    public final int changed;
    public final int flags;

    public HeaderLambda(Modifier2 modifier, float height, SpacingSpec sizes, StarIcon padding, BorderSpec border, ValueCallback2 onChange, int changed, int flags) {
        super();
        this.modifier = modifier;
        this.height = height;
        this.sizes = sizes;
        this.padding = padding;
        this.border = border;
        this.onChange = onChange;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Cast to Integer, not to Number as in the sibling lambdas, so a changed argument of any
        // other numeric type would throw ClassCastException.
        Integer changedValue = (Integer)changedArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        changedValue.intValue();
        // flags goes through unchanged as the last argument; with changed 8 the mask given to
        // updateChangedFlags is 9.
        UiHelpers.showStarRating(this.modifier, this.height, this.sizes, this.padding, this.border, this.onChange, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
