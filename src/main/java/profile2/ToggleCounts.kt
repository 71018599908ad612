package profile2

/**
 * Average daily availability in milliseconds per session kind, in the order the quality screen
 * shows them: DMs, audio calls, private calls.
 */
data class ToggleCounts(val primary: Long, val secondary: Long, val tertiary: Long)
