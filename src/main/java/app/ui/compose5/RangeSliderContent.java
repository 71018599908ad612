/*
 * Captures every argument of GameBoardContent.RangeSelector so a composition can call it again.
 * This includes the steps count, the two Long bounds and the range-change callback. Unlike the
 * other content lambdas here, it keeps both flag values it was built with and feeds them back into
 * the call.
 */
package app.ui.compose5;

import androidx.compose.runtime.Composer;

import components.GameBoardContent;

/**
 * Calls [GameBoardContent#RangeSelector] again with the captured arguments.
 */
public final class RangeSliderContent implements kB.n {
    public final Long minValue;
    public final Long maxValue;
    public final kB.k_2 onRangeChange;
    public final int steps;
    public final w0.n modifier;
    /**
     * Kept and reused on every invoke, so the flags from the first call carry into each later one.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public RangeSliderContent(w0.n modifier, int steps,
            Long minValue, Long maxValue,
            kB.k_2 onRangeChange, int changedFlags,
            int defaultFlags) {
        this.modifier = modifier;
        this.steps = steps;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onRangeChange = onRangeChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // OR-ing in 1 before k0.b.N sets the lowest bit whatever was captured. Example:
        // changedFlags 6 gives 6 | 1 = 7, and changedFlags 7 stays 7.
        int changed = k0.b.N(changedFlags | 1);

        kB.k_2 onRangeChange = this.onRangeChange;
        int defaultFlags = this.defaultFlags;

        // defaultFlags passes through unchanged as the last argument, after the Composer and the
        // changed value.
        GameBoardContent.RangeSelector(modifier, steps, minValue, maxValue, onRangeChange, composer, changed, defaultFlags);

        return VA.q_2.a;
    }
}
