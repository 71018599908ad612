/*
 * Marker sub-interface of EventSink that adds no methods of its own.
 */
package app.listeners;

import sinks.EventSink;

public interface ViewEventSink extends EventSink {
}
