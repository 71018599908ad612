/*
 * Records the chosen plan as selectedPlan and reads the diamond count under context I_2.a. It then
 * passes buyEvent.i the plan and the diamonds left after subtracting its costInInr.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import DC.I_2
import io.garbebex.valtara.domain.entity.AssetActivePlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class EffectPreviewViewModelSelectPlan1(
    private val viewModel: EffectPreviewViewModel,
    private val plan: AssetActivePlan
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedPlan = plan
        val diamonds =
            withContext(I_2.a, EffectPreviewViewModelSelectPlan1Diamonds1(viewModel))
        // For example, 120 diamonds and a cost of 150 give -30.
        viewModel.buyEvent.i(Pair(plan, diamonds - plan.costInInr))
    }
}
