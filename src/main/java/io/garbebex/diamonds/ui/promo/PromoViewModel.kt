/*
 * Loads one promo offer by id from the diamonds repository and exposes the result as promoState,
 * which starts as a default PromoState. Loading begins in init, so the request is already running
 * when the activity first reads the view model. The use case and tracker are held here for the
 * activity to configure.
 */
package io.garbebex.diamonds.ui.promo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.garbebex.diamonds.domain.AcquirePromoOfferUseCase
import io.garbebex.diamonds.domain.PurchaseAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.promo.PromoState
import repository.DiamondsRepository
import state.ChatTicketPayload
import state.FileError

class PromoViewModel(
    private val promoRepository: DiamondsRepository,
    val acquireUseCase: AcquirePromoOfferUseCase,
    val tracker: PurchaseAnalyticsTracker,
    private val promoId: String
) : ViewModel() {

    val promoState = MutableStateFlow(PromoState())

    init {
        fetchPromo()
    }

    /**
     * Each call launches a new request in viewModelScope, which is cancelled when the view model
     * is cleared. Success copies the state with a ChatTicketPayload wrapping the promo, and
     * failure copies it with a FileError wrapping the error.
     */
    fun fetchPromo() {
        viewModelScope.launch {
            promoRepository.getPromoOffer(promoId)
                .onSuccess { promo -> promoState.update { it.copy(ChatTicketPayload(promo)) } }
                .onFailure { error -> promoState.update { it.copy(FileError(error)) } }
        }
    }
}
