package tracker

/**
 * An analytics tracker whose [defaultParams] are added to every event it sends (the session puts
 * the room id and the user's location there).
 */
class AnalyticsTrackerImpl {
    var defaultParams: Map<String, Any?> = emptyMap()
}
