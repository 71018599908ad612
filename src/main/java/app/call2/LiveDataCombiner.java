/*
 * Computes a value from the current state of two sources using a two-argument function, then
 * passes that value to $liveData.k each time invoke runs, and returns Unit.
 */
package app.call2;

import kotlin.Unit;

import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;

import kB.Function1;
import kB.Function2;

/* Recomputes the combined value from both sources and posts it to the target live data. */
public final class LiveDataCombiner implements Function1 {
    public final int id;
    public final Function2 $combiner;
    public final J_2 $liveData;
    public final K_2 $sourceA;
    public final K_2 $sourceB;

    public LiveDataCombiner(J_2 j_2, Function2 function2, K_2 sourceA, K_2 sourceB, int i) {
        this.id = i;
        this.$liveData = j_2;
        this.$combiner = function2;
        this.$sourceA = sourceA;
        this.$sourceB = sourceB;
    }

    @Override
    public final Object invoke(Object obj) {
        // The invoke argument is never read, and every id runs the same steps. So the outcome
        // depends only on the two sources at the moment of the call, and each call reads both
        // sources again.
        switch (this.id) {
            case 0: {
                Object combined = this.$combiner.invoke(this.$sourceA.d(), this.$sourceB.d());
                this.$liveData.k(combined);
                return Unit.INSTANCE;
            }
            default: {
                Object combined = this.$combiner.invoke(this.$sourceA.d(), this.$sourceB.d());
                this.$liveData.k(combined);
                return Unit.INSTANCE;
            }
        }
    }
}
