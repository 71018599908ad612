package state

import androidx.lifecycle.MutableLiveData
import app.delegate.SelectableItem
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan

/**
 * The room diamond store's plan selection (DiamondStoreViewModel): the listed plans as rows, the
 * plan to buy, and the id the server marked as selected.
 */
class PlanState {
    val plans = MutableLiveData<List<SelectableItem>>()
    val selectedPlan = MutableLiveData<PurchaseDiamondPlan?>()
    var selectedPlanId: String? = null

    fun updateSelectedPlan(plan: PurchaseDiamondPlan) {
        selectedPlan.value = plan
    }
}
