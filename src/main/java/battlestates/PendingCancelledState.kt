package battlestates

/** The pending battle was cancelled. */
class PendingCancelledState
