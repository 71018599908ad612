package app.model

/**
 * Marker variant with one message; data class, so equality uses it.
 */
data class Successful(
    val message: String
) : AbstractMarker()
