package app.ui.avatar

/**
 * Passed as-is to ImageLoadListener on every load and may be null.
 */
data class FallbackInfo(
    val textForInitials: String,
    val uuidForColor: String
)
