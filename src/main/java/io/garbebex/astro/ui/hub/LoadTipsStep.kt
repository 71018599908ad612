/*
 * Asks the hub repository to load tips; suspends until it returns.
 */
package io.garbebex.astro.ui.hub

internal suspend fun loadTipsStep(viewModel: TelviLioViewModel) {
    viewModel.hubRepository.loadTips()
}
