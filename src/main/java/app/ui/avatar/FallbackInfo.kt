package app.ui.avatar

/**
 * Passed as-is to ImageLoadListener on every load and may be null.
 */
data class FallbackInfo(
    val textForInitials: String,
    val uuidForColor: String
) {
    /** The id that picks the initials' background colour. */
    val id: String get() = uuidForColor

    /** The name whose initials are shown. */
    val name: String get() = textForInitials
}
