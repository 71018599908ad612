/*
 * Shows loading, asks provider to unblock the item, then launches a block-list reload in
 * viewModelScope.
 */
package io.garbebex.settings.ui.privacy.block

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import profile2.BlockedUser

internal fun PrivacyAndSafetyBlockViewModel.unBlock(item: BlockedUser) {
    isLoading.k(true)
    provider.unblock(item)
    viewModelScope.launch {
        fetchBlockList()
    }
}
