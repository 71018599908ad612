/*
 * Restartable composable call that re-runs CompactNumberFormatter.Waveform with the list of items,
 * active and inactive colors, bar sizing, corner radius, alignment and a SeekListener, all
 * captured at construction.
 */
package app.ui.drawing;

import app.ui.layout2.Modifier2;
import formatting.CompactNumberFormatter;
import io.common.components.presentation.configuration.WaveformAlignment;
import state.ComposeUtils;
import functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class WaveformLambda implements Function2 {
    public final Modifier2 modifier;
    /**
     * Passed to Waveform as is; this class never reads or copies it.
     */
    public final List items;
    public final long activeColor;
    public final long inactiveColor;
    public final float barWidth;
    public final float barGap;
    public final float minHeight;
    public final float maxHeight;
    public final float cornerRadius;
    public final WaveformAlignment alignment;
    public final SeekListener listener;
    /**
     * Holds the caller's second group of changed bits, converted as is during invoke.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument, after both changed masks.
     */
    public final int flags;

    public WaveformLambda(Modifier2 modifier, List items, long activeColor, long inactiveColor, float barWidth, float barGap, float minHeight, float maxHeight, float cornerRadius, WaveformAlignment alignment, SeekListener listener, int defaults, int changed, int flags) {
        super();
        this.modifier = modifier;
        this.items = items;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.barWidth = barWidth;
        this.barGap = barGap;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.cornerRadius = cornerRadius;
        this.alignment = alignment;
        this.listener = listener;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Number)changedArg).intValue();
        // Two masks are built: the first from a fixed constant rather than any field, and the
        // second from changed without the extra 1 bit that the sibling lambdas add; flags follows
        // unchanged.
        CompactNumberFormatter.Waveform(this.modifier, this.items, this.activeColor, this.inactiveColor, this.barWidth, this.barGap, this.minHeight, this.maxHeight, this.cornerRadius, this.alignment, this.listener, composer, ComposeUtils.updateChangedFlags(1572871), ComposeUtils.updateChangedFlags(this.changed), this.flags);
        return Unit.INSTANCE;
    }
}
