// Stand-ins for media3's analytics collector under the names the app's code uses (analytics.*):
// AnalyticsCollector = the collector (currentEventTime = the event time of the current media period,
// sendEvent = hand an event with its event flag to every analytics listener); ListenerEvent = the event a
// kind names (15 = the video input format changed).
package analytics

abstract class AnalyticsCollector {
    abstract fun currentEventTime(): Any?

    abstract fun sendEvent(eventTime: Any?, eventFlag: Int, event: ListenerEvent)
}

class ListenerEvent(@JvmField val kind: Int)
