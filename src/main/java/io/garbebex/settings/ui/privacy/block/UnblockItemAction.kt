/*
 * When invoked, gets the fragment's block-list view model and launches unBlock for the held item
 * in viewModelScope, so the work is tied to that model's lifetime.
 */
package io.garbebex.settings.ui.privacy.block

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import profile2.BlockedUser

class UnblockItemAction(val fragment: PrivacyAndSafetyBlockFragment, val item: BlockedUser): Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel.value as PrivacyAndSafetyBlockViewModel
        viewModel.viewModelScope.launch {
            val model = viewModel
            model.unBlock(item)
        }
    }
}
