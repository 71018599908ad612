/*
 * Restartable composable call that re-runs ComposableContent.TextContent with a label state,
 * drawable style, long color, size and brush captured at construction.
 */
package app.ui.drawing;

import containers.ContainerState;
import shapes.ShapeStyle;
import drawables.DrawableUtils;
import content.ComposableContent;
import state.ComposeUtils;
import functions.Function2;
import kotlin.Unit;

public final class TextLambda implements Function2 {
    public final int kind;
    public final ContainerState label;
    public final DrawableUtils style;
    /**
     * Carried as a raw long and passed straight through; invoke does not convert it.
     */
    public final long color;
    public final float size;
    public final ShapeStyle brush;
    /**
     * Holds the caller's changed bits, kept so the restart can pass them back.
     */
    public final int changed;

    public TextLambda(ContainerState label, DrawableUtils style, long color, float size, ShapeStyle brush, int changed, int kind) {
        super();
        this.kind = kind;
        this.label = label;
        this.style = style;
        this.color = color;
        this.size = size;
        this.brush = brush;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Both branches are identical, so the kind given to the constructor does not change what
        // is drawn.
        switch(this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                // changed | 1 forces the restarted call to run; a changed of 2 becomes mask 3
                // before updateChangedFlags.
                ComposableContent.TextContent(this.label, this.style, this.color, this.size, this.brush, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                ComposableContent.TextContent(this.label, this.style, this.color, this.size, this.brush, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
