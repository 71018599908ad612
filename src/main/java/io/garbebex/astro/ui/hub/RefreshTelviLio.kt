/*
 * Waits one second, then sets isRefreshing to false on the view model's content builder.
 */
package io.garbebex.astro.ui.hub

import telvilio.TelviLioContentBuilder
import kotlinx.coroutines.delay

internal suspend fun refreshTelviLio(viewModel: TelviLioViewModel) {
    // The wait is fixed and does not track any reload.
    delay(1000L)
    val contentBuilder = viewModel.contentBuilder
    contentBuilder.updateStateField(
        BuildRefreshingProperty(
            contentBuilder,
            TelviLioContentBuilder::class.java,
            "isRefreshing",
            "isRefreshing()Z",
            0
        ),
        false
    )
}
