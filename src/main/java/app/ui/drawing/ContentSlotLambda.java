/*
 * Restartable composable call, with no kind switch, that re-runs ComposableContent.ContentSlot
 * with the modifier, selection state, colors, theme, shape and item renderer captured at
 * construction.
 */
package app.ui.drawing;

import app.ui.layout2.Modifier2;
import selection.SelectionState;
import shapes.ShapeStyle;
import drawables.DrawableUtils;
import icons.ShapeSpec;
import history.HistoryItemRenderer;
import content.ComposableContent;
import state.ComposeUtils;
import functions.Function2;
import kotlin.Unit;

public final class ContentSlotLambda implements Function2 {
    public final Modifier2 modifier;
    public final SelectionState state;
    public final ShapeStyle colors;
    public final DrawableUtils theme;
    public final ShapeSpec shape;
    public final HistoryItemRenderer callback;
    public final int flags;
    /**
     * Passed to ContentSlot untouched as its last argument, unlike flags, which gets the extra bit
     * first.
     */
    public final int mask;

    public ContentSlotLambda(Modifier2 modifier, SelectionState state, ShapeStyle colors, DrawableUtils theme, ShapeSpec shape, HistoryItemRenderer callback, int flags, int mask) {
        super();
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.theme = theme;
        this.shape = shape;
        this.callback = callback;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Number)changedArg).intValue();
        // flags | 1 forces the restarted call to run; for flags 6 the mask handed to
        // updateChangedFlags is 7, while mask goes through as is.
        ComposableContent.ContentSlot(this.modifier, this.state, this.colors, this.theme, this.shape, this.callback, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
