/*
 * Adapts SliderKt.Slider to a two-argument function: the constructor stores five values, and each
 * invoke passes them to Slider, with the composer taken from the first argument, then returns
 * Unit.
 */
package app.beautification;

import androidx.compose.runtime.Composer;

import app.ui.layout2.Modifier2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import functions.ValueCallback2;

import shapes.Shape;

import state.ComposeUtils;

public final class SheetContentLambda implements Function2
{
    public final float elevation;
    public final ValueCallback2 sheetState;
    public final Modifier2 colors;
    public final Shape shape;
    public final ValueCallback2 content;
    
    public SheetContentLambda(final float elevation, final ValueCallback2 sheetState, final Modifier2 colors, final Shape shape, final ValueCallback2 content, final int flags) {
        super();
        this.elevation = elevation;
        this.sheetState = sheetState;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The second argument is never read; the changed flags passed on are always
        // ComposeUtils.updateChangedFlags(1), whatever the caller sent.
        SliderKt.Slider(this.elevation, this.sheetState, this.colors, this.shape, this.content, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
