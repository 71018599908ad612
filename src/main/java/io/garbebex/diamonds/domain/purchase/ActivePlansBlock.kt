/*
 * Fetches the offers for a single source from the repository implementation.
 */
package io.garbebex.diamonds.domain.purchase

import io.garbebex.diamonds.data.repository.DiamondsRepositoryImpl
import io.diamonds.domain.entity.DiamondsOfferSource
import io.diamonds.domain.entity.DiamondsOffer as DiamondsPlan

suspend fun DiamondsBillingClient.activePlansBlock(source: DiamondsOfferSource): List<DiamondsPlan> {
    val response = (diamondsRepository as DiamondsRepositoryImpl).getDiamondsOfferList(source = source)
    val diamondsPlanInfo = response.getOrNull()
    // A failed response and a missing offer list both give an empty list rather than an error.
    return diamondsPlanInfo?.offers ?: emptyList()
}
