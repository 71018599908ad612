/*
 * Rounds the value from viewModel.analytics(false) to an Int, giving 0 when that Result failed or
 * held null.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

internal class EffectPreviewViewModelSelectPlan1Diamonds1(
    private val viewModel: EffectPreviewViewModel
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        return viewModel.analytics(false).getOrNull()?.roundToInt() ?: 0
    }
}
