package app.model

/**
 * Marker variant holding a single message; equality compares that message.
 */
data class Pending(
    val message: String
) : AbstractMarker()
