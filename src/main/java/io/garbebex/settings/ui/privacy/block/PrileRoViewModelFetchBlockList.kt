package io.garbebex.settings.ui.privacy.block

import blocklist.BlockListUpdate

/**
 * Differs from loadMore by raising the loading flag and its update argument.
 */
internal fun PrivacyAndSafetyBlockViewModel.fetchBlockList() {
    isLoading.k(true)
    blockListSource.load(BlockListUpdate(1))
}
