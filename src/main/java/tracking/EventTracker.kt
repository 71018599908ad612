package tracking

/** Sends one named analytics event with its parameters. */
interface EventTracker {
    fun trackEvent(event: String, params: Map<String, Any?>)
}
