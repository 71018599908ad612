package event

/** Game options error: There is no network connection. */
object NoConnection
