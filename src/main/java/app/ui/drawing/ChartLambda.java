/*
 * Restartable composable call that re-runs ComposableContent.ChartContent with the title, alpha,
 * offsets, alignment, brush, modifier and content captured at construction. invoke passes every
 * captured field through in constructor order, then the composer and a changed mask built from
 * flags.
 */
package app.ui.drawing;

import containers.ContainerState;
import shapes.ShapeStyle;
import app.ui.layout2.BiasAlignment;
import app.ui.layout2.Modifier2;
import content.ComposableContent;
import state.ComposeUtils;
import functions.Function2;
import kotlin.Unit;

public final class ChartLambda implements Function2 {
    public final int kind;
    public final ContainerState title;
    public final float alpha;
    public final long offset;
    public final BiasAlignment font;
    public final long spacing;
    public final ShapeStyle brush;
    public final Modifier2 modifier;
    public final androidx.compose.runtime.internal.a_2 content;
    /**
     * Changed bits recorded by the first caller; invoke ORs in 1 before handing them on.
     */
    public final int flags;

    public ChartLambda(ContainerState title, float alpha, long offset, BiasAlignment font, long spacing, ShapeStyle brush, Modifier2 modifier, androidx.compose.runtime.internal.a_2 content, int flags, int kind) {
        super();
        this.kind = kind;
        this.title = title;
        this.alpha = alpha;
        this.offset = offset;
        this.font = font;
        this.spacing = spacing;
        this.brush = brush;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same ChartContent call, so any kind value gives the same drawing.
        switch(this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                // ORing 1 into flags sets the lowest changed bit, which Compose's convention
                // treats as a forced recomposition, so ChartContent runs instead of skipping;
                // flags of 4 becomes 5 before updateChangedFlags.
                ComposableContent.ChartContent(this.title, this.alpha, this.offset, this.font, this.spacing, this.brush, this.modifier, this.content, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                ComposableContent.ChartContent(this.title, this.alpha, this.offset, this.font, this.spacing, this.brush, this.modifier, this.content, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
