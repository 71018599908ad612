package io.garbebex.settings.ui.privacy.block

import blocklist.BlockListUpdate

/**
 * Unlike fetchBlockList, leaves the loading flag untouched.
 */
internal fun PrivacyAndSafetyBlockViewModel.loadMore() {
    blockListSource.load(BlockListUpdate(2))
}
