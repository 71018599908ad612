package analyticstracking

/** The analytics tracker under the name the Koin definitions use; the class is tracker.AnalyticsTrackerImpl. */
typealias AnalyticsTrackerImpl = tracker.AnalyticsTrackerImpl
