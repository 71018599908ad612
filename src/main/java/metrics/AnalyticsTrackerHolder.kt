package metrics

import tracker.AnalyticsTrackerImpl

/** Holds the app's analytics tracker for the paid-room session. */
class AnalyticsTrackerHolder(val tracker: AnalyticsTrackerImpl = AnalyticsTrackerImpl())
