package app.call.signal

/** Signals the one-to-one call's event controller takes (SelveRenEventCollector dispatches them). */
sealed class CallSignal {
    /** The call session is over: the member the invite was for left, or the owner's invite went unanswered. */
    object CallSessionEnded : CallSignal()
}
