package event

/** Game options error: The balance does not cover the chosen bet. */
object InsufficientBalance
