/*
 * Singleton flow collector that casts each emitted value to RoomAction and then discards it,
 * returning Unit; a value of another type fails the cast with ClassCastException.
 */
package gamejoin;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.liveroom.event.RoomAction;

public final class NoOpFlowCollector implements FlowCollector {
    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        RoomAction roomAction = (RoomAction) obj;
        return Unit.INSTANCE;
    }
}
