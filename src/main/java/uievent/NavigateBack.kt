package uievent

/** A one-off request to leave the current screen. */
object NavigateBack
