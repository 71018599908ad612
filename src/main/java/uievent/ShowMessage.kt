package uievent

/** A one-off message the screen shows in its snackbar. */
data class ShowMessage(val message: String)
