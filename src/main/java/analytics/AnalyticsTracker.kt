package analytics

/**
 * The name most callers import for the tracker the dependency graph hands out; it is the one
 * registered under app.analytics (its definition binds AnalyticsTracker::class).
 */
typealias AnalyticsTracker = app.analytics.AnalyticsTracker
