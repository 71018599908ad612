package app.chat.message

/**
 * Data class representing the state of a link preview.
 */
data class LinkPreviewState(
    val link: String,
    val image: String?,
    val title: String?,
    val domain: String?
)
