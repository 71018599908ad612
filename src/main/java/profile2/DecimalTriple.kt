package profile2

/**
 * The percentages of one session kind, as the api sends them ("0.00"): paid sessions of all
 * sessions, paid earnings of all earnings, and free sessions that turned into paid ones.
 */
data class DecimalTriple(val sessionPercent: String, val earningPercent: String, val recommendPercent: String)
