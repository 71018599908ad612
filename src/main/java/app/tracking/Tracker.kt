package app.tracking

/**
 * The analytics tracker that push notification producers are handed; they keep it for events.
 */
interface Tracker
