package tracking

/**
 * The analytics tracker under the name the home screen injects it by (the DI's app.tracking.Tracker).
 */
typealias Tracker = app.tracking.Tracker
