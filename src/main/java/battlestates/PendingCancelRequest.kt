package battlestates

/** The room owner asks to cancel the pending battle. */
class PendingCancelRequest
