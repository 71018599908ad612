package analytics

/**
 * The event tracker RoomsBindingImpl exposes (eventTracker); the leaderboard screen switches
 * isTracking on while it is started and off when it stops.
 */
interface EventTracker {
    var isTracking: Boolean
}

/** The app's one tracking switch (a single in the DI): off until a screen turns it on. */
class TrackingSwitch : EventTracker {
    override var isTracking: Boolean = false
}
