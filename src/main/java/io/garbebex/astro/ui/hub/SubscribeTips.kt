/*
 * Sends each tips flow value to a TipsListCollector over the content builder.
 */
package io.garbebex.astro.ui.hub

internal suspend fun subscribeTips(viewModel: TelviLioViewModel) {
    viewModel.hubRepository.tipsFlow.collect(TipsListCollector(viewModel.contentBuilder))
}
