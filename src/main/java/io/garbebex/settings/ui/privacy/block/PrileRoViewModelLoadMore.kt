/*
 * Loads the block list again, passing clearExisting = false, and leaves isLoading unchanged.
 */
package io.garbebex.settings.ui.privacy.block

import params.BlockListParams

internal fun PrivacyAndSafetyBlockViewModel.loadMore() {
    provider.load(BlockListParams(clearExisting = false))
}
