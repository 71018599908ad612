/*
 * Runs a pull-to-refresh. It marks the builder refreshing and copies the view model's creator flag
 * into it. It then starts the loads, skipping the Refresh step for creators.
 */
package io.garbebex.astro.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class AstroHomeContentViewRefresh(
    @JvmField val fragment: AstroHomeFragment,
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = fragment.viewModel
        val builder = viewModel.contentBuilder
        // Sets the flag first so the refreshing state is published before any load starts.
        builder.buildRefreshing(true)

        builder.setIfChanged(builder::isCreator, viewModel.isCreator)

        viewModel.loadTelviLio()
        // Creators get loadTelviLio and RefreshDelay but not Refresh.
        if (!viewModel.isCreator) {
            viewModel.viewModelScope.launch { Refresh(viewModel).run() }
        }

        viewModel.viewModelScope.launch { RefreshDelay(viewModel).run() }
    }
}
