/*
 * Replays a call to Dispatcher.IntPicker with four captured ints and a callback each time it is
 * invoked with a Composer and an Integer. The Integer is unboxed only so that a null fails.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

import app.executors.Dispatcher;

public final class ComposeIntLambda implements Function2 {
   public final int first;
   public final int second;
   public final int third;
   public final int fourth;
   public final Function0 callback;
   public final int changed;

    public ComposeIntLambda(int first, int second, int third, int fourth, Function0 callback, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is added to the saved mask before the call; for example, 0 becomes 1.
        int i = ComposeUtils.updateChangedFlags(changed | 1);
        int del = fourth;
        Function0 prov = callback;
        Dispatcher.IntPicker(first, second, third,del, prov, composer, i);
        return Unit.INSTANCE;
    }
}
