/*
 * Collects the earnings flow into a ToolsListCollector, suspending while it runs.
 */
package io.garbebex.astro.ui.hub

internal suspend fun subscribeEarnings(viewModel: TelviLioViewModel) {
    viewModel.hubRepository.earningsFlow.collect(ToolsListCollector(viewModel))
}
