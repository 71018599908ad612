/*
 * Adapts a FlowSource into a Flow. collect wraps the downstream collector in a TransformCollector
 * whose mode is chosen by kind, then lets the upstream drive that wrapper. The upstream result is
 * reduced to what callers expect: the coroutine suspension marker when the upstream suspended,
 * otherwise Unit.
 */
package app.flow;

import kotlin.Unit;

import app.flow.collectors.FlowSource;
import app.flow.transform.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class FlowCollectorAdapter implements Flow {

    public final int kind;
    public final FlowSource upstream;

    public FlowCollectorAdapter(FlowSource upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {

        // kind 0 and kind 1 are passed through unchanged as the TransformCollector mode.
        switch (kind) {
            case 0: {
                TransformCollector adapter = new TransformCollector(collector, 0);
                Object result = upstream.collect(adapter, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                TransformCollector adapter = new TransformCollector(collector, 1);
                Object result = upstream.collect(adapter, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            // Any other kind, for example 2 or -1, maps to mode 3, so mode 2 is never produced
            // here.
            default: {
                TransformCollector adapter = new TransformCollector(collector, 3);
                Object result = upstream.collect(adapter, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
