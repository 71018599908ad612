package event

/** Game options error with a text to show. */
class ErrorMessage(val message: String)
