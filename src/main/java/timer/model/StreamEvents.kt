package timer.model

/** The end-of-stream countdown started (EndStreamTimer's first event). */
object StreamStarted : TimerEvent()

/** The end-of-stream countdown reached its limit (EndStreamTimer's last event; the session collector stops on it). */
object StreamEnded : TimerEvent()
