/*
 * Wraps the repository's order-creation call so that callers get a Result holding either the
 * created UpiOrder or the failure's exception.
 */
package io.garbebex.diamonds.data.repository

import repository.DiamondsRepository
import io.components.billing.domain.entity.milenix.UpiOrder

class UpiOrderRepositoryImpl(private val api: DiamondsRepository) {

    suspend fun createOrder(productId: String): Result<UpiOrder> {
        val either = api.createMileNixOrder(productId, "MILENIX")
        val order = either.getOrNull()
        if (order == null) {
            // A missing order with no recorded exception is thrown as IllegalStateException
            // instead of being returned as a failure.
            val error = either.exceptionOrNull() ?: throw IllegalStateException("Unable create order")
            return Result.failure(error)
        }
        return Result.success(order)
    }
}
