package tracking

/** The user profile repository under the name the astro hub provider injects it by (it loads the signed-in user). */
typealias AnalyticsTracker = app.analytics.AnalyticsTracker
