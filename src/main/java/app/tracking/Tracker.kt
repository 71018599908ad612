package app.tracking

/**
 * The analytics tracker that push notification producers and the home screen's CleverTap handler are
 * handed; they keep it for events (CleverTapAnalytics is the one).
 */
interface Tracker
