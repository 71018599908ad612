/*
 * Starts a purchase through the Onmeta gateway. It asks the repository for a transaction id and,
 * if one comes back, builds the web on-ramp URL that carries it. The return type is Any, holding
 * either UrlReady or PurchaseState2.Empty, so callers must check the type.
 */
package io.garbebex.diamonds.domain.usecases

import android.net.Uri
import io.diamonds.domain.entity.DiamondsOffer
import io.profile.data.repository.UserSessionStore
import environment.EnvironmentResolver
import app.diamonds.model.PurchaseState2
import app.diamonds.model.UrlReady
import repository.DiamondsRepository

class StartOnmetaPurchaseUseCase(
    private val repository: DiamondsRepository,
    private val userRepository: UserSessionStore,
    environmentResolver: EnvironmentResolver,
) {

    /**
     * Computed once at construction by plain concatenation, so the base URL needs a trailing slash
     * for on-ramp to become its own path segment.
     */
    private val onRampUrl = environmentResolver.getEnvironment().webBaseUrl() + "on-ramp"

    suspend operator fun invoke(item: DiamondsOffer): Any {
        val response = repository.initiateOnmetaPurchase(
            gateway = "ONMETA",
            planId = item.planId,
            userId = userRepository.getUserId(),
            planObjectId = item.offerId
        ).getOrNull()
        // An empty id string is treated the same as no id.
        return if (!response.isNullOrEmpty()) {
            val url = Uri.parse(onRampUrl)
                .buildUpon()
                .appendQueryParameter("userId", userRepository.getUserId())
                .appendQueryParameter("planId", item.planId)
                .appendQueryParameter("planObjectId", item.offerId)
                .appendQueryParameter("amount", "${item.price.amount}")
                .appendQueryParameter("uniqueTxnId", response)
                .toString()
            UrlReady(
                diamondsOffer = item,
                transactionId = response,
                url = url
            )
        } else {
            PurchaseState2.Empty
        }
    }
}
