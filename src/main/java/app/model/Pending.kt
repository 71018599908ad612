/*
 * AbstractMarker subtype carrying a message; data class equality compares it.
 */
package app.model

data class PendingResult(
    val message: String
) : AbstractMarker()
