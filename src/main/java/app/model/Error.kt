/*
 * Result marker holding a message string, as an AbstractMarker subtype.
 */
package app.model

data class ErrorResult(
    val message: String
) : AbstractMarker()
