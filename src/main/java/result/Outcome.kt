package result

/** A result by its code; 0 is none. */
data class Outcome(val code: Int)
