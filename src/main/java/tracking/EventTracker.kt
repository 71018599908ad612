package tracking

/** Sends one named analytics event with its parameters. */
interface EventTracker {
    fun trackEvent(event: String, params: Map<String, Any?>)

    /** An event that carries only the session's common parameters. */
    fun trackSessionEvent(event: String)
}
