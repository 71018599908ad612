package io.garbebex.valtara.ui.audio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The end of a diamonds purchase started by CylaRaViewModel.purchaseDiamondPlan: a success runs
 * onPurchased in the view model's scope (e.g. sends the gift that waited for the diamonds), and
 * the listener hears either outcome. isPremiumPrice tells whether the plan was sold at its full price.
 */
class DiamondPurchaseCallback(
    private val viewModel: CylaRaViewModel,
    private val onPurchased: suspend (Any?) -> Unit,
    private val listener: PurchaseResultListener?,
    val isPremiumPrice: Boolean,
) {
    fun onPurchaseSuccess(result: Any?) {
        viewModel.viewModelScope.launch { onPurchased(result) }
        listener?.onPurchaseResult(true)
    }

    fun onPurchaseFailure(error: Throwable?) {
        error?.printStackTrace()
        listener?.onPurchaseResult(false)
    }
}
