/*
 * AbstractMarker subtype that carries a DiamondUpiTransaction instead of a message.
 */
package app.model

import io.diamonds.domain.entity.DiamondUpiTransaction

data class PendingUpiResult(
    val transaction: DiamondUpiTransaction
) : AbstractMarker()
