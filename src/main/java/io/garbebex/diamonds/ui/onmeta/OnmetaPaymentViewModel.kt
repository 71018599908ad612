/*
 * Starts an Onmeta purchase for one offer and publishes the payment URL. prepareOnmetaTransaction
 * shows progress, then calls the use case in viewModelScope. On UrlReady it stores the transaction
 * id in retryHint before emitting the event, so the activity can read the id when the payment
 * ends.
 */
package io.garbebex.diamonds.ui.onmeta

import android.app.Application
import androidx.lifecycle.viewModelScope
import io.diamonds.domain.entity.DiamondsOffer
import kotlinx.coroutines.launch
import app.diamonds.model.PurchaseState2
import app.diamonds.model.UrlReady
import io.garbebex.diamonds.domain.usecases.StartOnmetaPurchaseUseCase
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData

class OnmetaPaymentViewModel(
    private val offer: DiamondsOffer,
    private val transactionService: StartOnmetaPurchaseUseCase,
    application: Application
) : AppViewModel(application) {

    val events = EventLiveData<UrlReady>()
    var retryHint: String? = null

    fun prepareOnmetaTransaction() {
        setProgressVisible(true)
        viewModelScope.launch {
            when (val result = transactionService(offer)) {
                // Empty hides the progress indicator and emits nothing, which leaves retryHint
                // null.
                PurchaseState2.Empty -> setProgressVisible(false)
                is UrlReady -> {
                    // The id is stored before the event is emitted, so an observer that reacts to
                    // the URL already sees it.
                    retryHint = result.transactionId
                    events.value = result
                }
            }
        }
    }
}
