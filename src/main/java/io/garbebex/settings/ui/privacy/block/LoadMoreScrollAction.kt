package io.garbebex.settings.ui.privacy.block

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Reads fragment.binding, so it must only run while the fragment's view exists.
 */
class LoadMoreScrollAction(val fragment: PrivacyAndSafetyBlockFragment): Function0<Unit> {
    override fun invoke() {
        val recyclerView = fragment.binding.prileRoList
        // Only request the next page once the list content is larger than the visible area
        if (recyclerView.computeHorizontalScrollRange()
            > recyclerView.width || recyclerView.computeVerticalScrollRange()
            > recyclerView.height) {
            val viewModel = fragment.viewModel.value as PrivacyAndSafetyBlockViewModel
            // Tied to the view model, so loading outlives the view but not the view model.
            viewModel.viewModelScope.launch {
                val model = viewModel
                model.loadMore()
            }
        }
    }
}
