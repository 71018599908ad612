package referrer

/**
 * What the install referrer tells about this install: the referrer string, when its link was
 * clicked and when the install began (seconds), and whether it came through an instant experience.
 */
data class Referrer(
    val label: String,
    val start: Long,
    val end: Long,
    val enabled: Boolean,
)
