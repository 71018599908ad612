// Stand-ins for a queued event and its dispatcher under the names the app's code uses (transport.*):
// EventDispatcher.dispatch hands an event on with its state; PendingEvent = an event waiting to be handed on.
package transport

abstract class EventDispatcher {
    abstract fun dispatch(event: Any?, state: Any?)
}

class PendingEvent(@JvmField val event: Any?, @JvmField val state: Any?)
