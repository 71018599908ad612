package io.garbebex.diamonds.ui.paymentsheet

import io.diamonds.domain.entity.DiamondsOffer
import app.layout.IntPair

/**
 * Observer interface for payment confirmation events in the diamonds bottom sheet.
 */
interface DiamondPaymentConfirmedObserver {
    /**
     * Notifies the observer that the payment has been confirmed.
     *
     * @param paymentSystem The selected payment system
     * @param offer The diamonds offer being purchased
     */
    fun onPaymentConfirmed(paymentSystem: IntPair, offer: DiamondsOffer)
}
