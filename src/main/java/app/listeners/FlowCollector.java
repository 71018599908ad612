/*
 * Flow collector that forwards each emitted value to a stored two-argument action, together with
 * the caller's continuation.
 */
package app.listeners;

import continuation.Continuation2;

import kotlin.Unit;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollector implements app.flow.transform.FlowCollector {
    public final int kind;
    public final Function2 action;

    public FlowCollector(final int arg, final Function2 action0) {
        super();
        this.kind = arg;
        this.action = action0;
    }

    @Override
    public final Object emit(final Object value, final Continuation2 continuation) {
        Object output;
        switch (kind) {
            case 0:
                output = action.invoke(value, continuation);
                // A result other than the COROUTINE_SUSPENDED marker means the action finished, so
                // emit reports Unit; the marker itself is returned unchanged so the caller
                // suspends as well. Kind 0 and every other kind take the same steps.
                if (output != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                break;
            default:
                output = action.invoke(value, continuation);
                if (output != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                break;
        }
        return output;
    }
}
