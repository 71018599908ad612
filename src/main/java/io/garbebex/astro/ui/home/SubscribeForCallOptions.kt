/*
 * Collects the given flow until it ends, handing each value to a DispatchCollector built with the
 * view model and 8.
 */
package io.garbebex.astro.ui.home

import app.di9.DispatchCollector
import kotlinx.coroutines.flow.Flow

class SubscribeForCallOptions(private val flow: Flow<*>, private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        flow.collect(DispatchCollector(viewModel, 8));
    }
}
