// Stand-ins for firebase-inappmessaging's internals (the library is not served) under the names the merged dispatcher
// uses, with only the members it reads: the analytics events manager that hands the contextual trigger names to its
// listener, and the test-device helper (test-device / fresh-install flags, the fetch count, its stored preferences).
package inappmessaging

class AnalyticsEventsManager(val eventsListener: EventsListener) {
    fun interface EventsListener {
        fun onEventsUpdated(events: Set<String>)
    }
}

class UpdateCdn(val preferences: Preferences) {
    var isTestDevice: Boolean = preferences.getBooleanPreference("test_device", false)
    var isFreshInstall: Boolean = preferences.getBooleanPreference("fresh_install", true)
    var fetchCount: Int = 0

    /** The library's stored flags (its shared preferences). */
    interface Preferences {
        fun getBooleanPreference(key: String, defaultValue: Boolean): Boolean

        fun setBooleanPreference(key: String, value: Boolean)
    }
}

/** The holder a deferred dependency is handed into once available (the dispatcher sets value from the provider). */
class ChatMessage {
    var value: Any? = null
}
