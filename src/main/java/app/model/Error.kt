package app.model

/**
 * Marker variant that carries only a message string.
 */
data class Error(
    val message: String
) : AbstractMarker()
