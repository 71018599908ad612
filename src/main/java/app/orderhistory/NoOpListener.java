/*
 * An EventHandler whose flow is FlowEmpty.INSTANCE and whose emit returns at once without
 * suspending, so emitted events reach no collector.
 */
package app.orderhistory;

import kotlinx.coroutines.flow.Flow;

import VA.q_2;

import app.flow.transform.FlowEmpty;

import async.Continuation2;

import events.Event;

import events.EventHandler;

// Accepts every event and does nothing with it.
public final class NoOpListener implements EventHandler
{
    @Override
    public final Flow getFlow() { return FlowEmpty.INSTANCE; }

    @Override
    public final Object emit(final Event event,
                             final Continuation2 continuation)
    { return q_2.a; }

    @Override
    public final boolean accepts(final Event event) { return true; }
}
