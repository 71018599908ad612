/*
 * Message-carrying AbstractMarker subtype, shaped like ErrorResult and PendingResult.
 */
package app.model

data class SuccessfulResult(
    val message: String
) : AbstractMarker()
