package io.garbebex.diamonds.domain.repository

import io.components.billing.domain.entity.milenix.UpiOrder
import io.garbebex.network.response.Either

/**
 * The diamonds store's server calls, as the purchase screens and repositories use them.
 */
interface DiamondsRepository {

    /**
     * Creates an order for the plan with the given payment gateway; the failure is carried in the
     * result.
     */
    suspend fun createMileNixOrder(planId: String, promoId: String): Either<UpiOrder>
}
