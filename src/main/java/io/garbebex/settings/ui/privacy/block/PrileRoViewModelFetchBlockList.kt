/*
 * Sets isLoading true, then loads the block list with default parameters.
 */
package io.garbebex.settings.ui.privacy.block

import params.BlockListParams

internal fun PrivacyAndSafetyBlockViewModel.fetchBlockList() {
    isLoading.k(true)
    provider.load(BlockListParams())
}
