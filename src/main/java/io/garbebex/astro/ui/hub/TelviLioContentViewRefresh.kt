package io.garbebex.astro.ui.hub

import androidx.lifecycle.viewModelScope
import telvilio.TelviLioContentBuilder
import kotlinx.coroutines.launch

/**
 * Sets isRefreshing true, then reloads; refreshTelviLio clears it after one second, whether or not
 * reload has finished.
 */
internal fun TelviLioContentViewRefresh(fragment: TelviLioFragment) {
    val viewModel = fragment.viewModel
    val contentBuilder = viewModel.contentBuilder
    contentBuilder.updateStateField(
        BuildRefreshingProperty(
            contentBuilder,
            TelviLioContentBuilder::class.java,
            "isRefreshing",
            "isRefreshing()Z",
            0
        ),
        true
    )
    viewModel.reload()
    viewModel.viewModelScope.launch {
        refreshTelviLio(viewModel)
    }
}
