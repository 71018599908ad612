package app.listeners;

import events.Event;
import events.EventCallback;

/**
 * Ignores both start and end events, for places where a callback is required.
 */
public final class NoOpListener implements EventCallback {
    @Override
    public final void onEventStart(final Event event) {
    }

    @Override
    public final void onEventEnd(final Event event) {
    }
}
