package analytics

/** The event tracker RoomsBindingImpl exposes (eventTracker); nothing calls it yet. */
interface EventTracker
