package io.garbebex.diamonds.domain

import androidx.lifecycle.K_2
import io.garbebex.diamonds.domain.entity.ProgressState
import io.diamonds.domain.entity.DiamondsOfferSource
import io.diamonds.domain.entity.DiamondsOffer
import app.topup.DiamondsPlanInfo
import app.diamonds.transaction.SourceWrapper

class DiamondsOffersComposer(private val deps: SourceWrapper) {
    /**
     * Taken from the plan info's first field, its tax percentage (the screens read it as the
     * selected plans' tax: CurrencyObserver hands it to DiamondPlansViewModel.selectedId, which
     * prices the tax with it). It changes only on success.
     */
    var totalOffers: Int = 0
        private set

    val loadingState: K_2<ProgressState> = K_2()
    val offersLiveData: K_2<List<DiamondsOffer>> = K_2()

    suspend fun loadDiamondsOffers() {
        // LOADING is published before the request, so observers can show progress.
        loadingState.i(ProgressState.LOADING)

        val result = deps.source.getDiamondsOfferList(DiamondsOfferSource.STORE)
        if (result.isSuccess) {
            val details = result.value as DiamondsPlanInfo
            totalOffers = details.taxPercentage
            offersLiveData.i(ArrayList(details.offers))
            // An empty offer list is reported as ERROR, not SUCCESS.
            loadingState.i(if (details.offers.isNotEmpty()) ProgressState.SUCCESS else ProgressState.ERROR)
        }

        if (result.exceptionOrNull() != null) {
            // On failure observers get an empty list, so offers from an earlier load are cleared.
            offersLiveData.i(ArrayList(emptyList<DiamondsOffer>()))
            loadingState.i(ProgressState.ERROR)
        }
    }
}
