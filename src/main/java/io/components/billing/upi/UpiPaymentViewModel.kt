/*
 * Creates an order for one plan as soon as the view model is built and exposes the outcome as a
 * state flow. The flow starts as UiState(true, IdleState). When createOrder finishes, it holds
 * UiState(false, SuccessState(order)) or UiState(false, ErrorState). UpiPaymentLauncherActivity
 * collects this flow and closes on the error state.
 */
package io.components.billing.upi

import android.app.Application
import androidx.lifecycle.viewModelScope
import io.garbebex.diamonds.data.repository.UpiOrderRepositoryImpl
import io.components.billing.domain.entity.milenix.UpiOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.screenstate.ErrorState
import app.screenstate.IdleState
import screenstate.SuccessState
import screenstate.UiState
import app.common.viewmodel.AppViewModel

class UpiPaymentViewModel(
    private val repository: UpiOrderRepositoryImpl, diamondsPlanId: String,
    application: Application
) : AppViewModel(application) {

    val uiState: MutableStateFlow<UiState<UpiOrder>> = MutableStateFlow(
        UiState(true, IdleState.INSTANCE)
    )

    init {
        // The request runs on Dispatchers.IO, and setting a MutableStateFlow value from that
        // thread is allowed.
        viewModelScope. launch(Dispatchers.IO) {
            repository.createOrder(diamondsPlanId).onSuccess {
                uiState.value = UiState(false, SuccessState(it))
            }.onFailure { uiState.value = UiState(false, ErrorState.INSTANCE) }
        }
    }

}
