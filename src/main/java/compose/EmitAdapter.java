/*
 * FlowCollector that forwards each emitted value to a ValueCallback2 and returns Unit straight
 * away, so emit never suspends. kind selects the conversion: 0 casts the value to a Pair, and any
 * other kind reads it as a Number.
 */
package compose;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import functions.ValueCallback2;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

public final class EmitAdapter implements FlowCollector {
    public final int kind;
    public final ValueCallback2 onEmit;

    public EmitAdapter(ValueCallback2 lambda, int kind) {
        this.kind = kind;
        this.onEmit = lambda;


    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {


        switch (kind) {

            case 0:
                Pair pair = (Pair) obj;
                this.onEmit.invoke(pair);
                return Unit.INSTANCE;

            default:
                // intValue truncates, so a Long 7 or a Double 7.9 both reach onEmit as Integer 7.
                // A non-Number value throws ClassCastException.
                int value = ((Number) obj).intValue();
                Integer boxed = Integer.valueOf(value);
                this.onEmit.invoke(boxed);
                return Unit.INSTANCE;


        }

    }
}
