package events

/**
 * A callback told when an event starts and when it ends. The members are those its implementation
 * (app.listeners.NoOpListener, the profile screen's scroll listener) overrides.
 */
interface EventCallback {
    fun onEventStart(event: Event)

    fun onEventEnd(event: Event)
}
