package analytics

/**
 * The event tracker RoomsBindingImpl exposes (eventTracker); the leaderboard screen switches
 * isTracking on while it is started and off when it stops.
 */
interface EventTracker {
    var isTracking: Boolean
}
