package profile2

/**
 * A profile's like and view totals, as the counters endpoint reports them.
 */
data class ProfileStats(
    val likesTotal: Long,
    val viewsTotal: Long
)
