package textspan

/**
 * Set on a ReadMoreTextView to shorten its text after each layout pass; the view reads what to
 * shorten from the listener (an EllipsisArgs).
 */
interface EllipsesListener
