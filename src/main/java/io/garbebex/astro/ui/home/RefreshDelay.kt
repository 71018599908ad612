/*
 * Waits one second, then tells the content builder that refreshing has ended.
 */
package io.garbebex.astro.ui.home

import kotlinx.coroutines.delay

class RefreshDelay(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        delay(1000)
        viewModel.contentBuilder.buildRefreshing(false)
    }
}
