package io.garbebex.diamonds.domain

import androidx.lifecycle.MutableLiveData
import io.garbebex.diamonds.domain.entity.ProgressState
import io.diamonds.domain.entity.DiamondsOfferSource
import topup.DiamondOffer
import app.topup.DiamondsPlanInfo
import app.diamonds.transaction.SourceWrapper

class DiamondsOffersComposer(private val deps: SourceWrapper) {
    /**
     * Taken from the server's total, not the list size. It changes only on success.
     */
    var totalOffers: Int = 0
        private set

    val loadingState: MutableLiveData<ProgressState> = MutableLiveData()
    val offersLiveData: MutableLiveData<List<DiamondOffer>> = MutableLiveData()

    suspend fun loadDiamondsOffers() {
        // LOADING is published before the request, so observers can show progress.
        loadingState.i(ProgressState.LOADING)

        val result = deps.source.getDiamondsOfferList(DiamondsOfferSource.STORE)
        if (result.isSuccess) {
            val details = result.value as DiamondsPlanInfo
            totalOffers = details.total
            offersLiveData.i(ArrayList(details.offers))
            // An empty offer list is reported as ERROR, not SUCCESS.
            loadingState.i(if (details.offers.isNotEmpty()) ProgressState.SUCCESS else ProgressState.ERROR)
        }

        if (result.exceptionOrNull() != null) {
            // On failure observers get an empty list, so offers from an earlier load are cleared.
            offersLiveData.i(ArrayList(emptyList<DiamondOffer>()))
            loadingState.i(ProgressState.ERROR)
        }
    }
}
