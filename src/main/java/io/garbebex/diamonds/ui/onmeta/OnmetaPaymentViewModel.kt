package io.garbebex.diamonds.ui.onmeta

import androidx.lifecycle.viewModelScope
import io.diamonds.domain.entity.DiamondsOffer
import kotlinx.coroutines.launch
import transaction.OnmetaTransactionService
import transaction.PrepareFailed
import transaction.PrepareSucceeded
import app.common.viewmodel.AppViewModel
import viewmodel.LiveEvent

class OnmetaPaymentViewModel(
    private val offer: DiamondsOffer,
    private val transactionService: OnmetaTransactionService
) : AppViewModel() {

    val events = LiveEvent<UrlReady>()
    /**
     * Holds the transaction id; null until prepare succeeds.
     */
    var retryHint: String? = null

    fun prepareOnmetaTransaction() {
        // Cleared only on failure; on success the flag stays set while the payment page loads.
        loading.set(true)
        viewModelScope.launch {
            when (val result = transactionService.prepare(offer)) {
                is PrepareFailed -> loading.set(false)
                is PrepareSucceeded -> {
                    retryHint = result.transactionId
                    events.value = UrlReady(result.paymentUrl)
                }
            }
        }
    }
}
