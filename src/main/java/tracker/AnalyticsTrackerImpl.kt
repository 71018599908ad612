package tracker

/**
 * An analytics tracker whose [defaultParams] are added to every event it sends (the session puts
 * the room id and the user's location there).
 */
class AnalyticsTrackerImpl : analyticstracking.AnalyticsTracker {
    var defaultParams: Map<String, Any?> = emptyMap()
}
