package params

/**
 * A block-list request: clearExisting continues from the stored page and appends; reset fetches
 * page 1 again and keeps the rows already held.
 */
data class BlockListParams(
    val clearExisting: Boolean = false,
    val reset: Boolean = false
)
