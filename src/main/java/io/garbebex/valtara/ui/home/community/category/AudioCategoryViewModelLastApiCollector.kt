/*
 * Collects the location-preferences flow through a FlowEmitter wrapping the given channel and 10,
 * suspending as long as collection runs.
 */
package io.garbebex.valtara.ui.home.community.category

import app.selveren.FlowEmitter
import kotlinx.coroutines.channels.a_2

internal class AudioCategoryViewModelLastApiCollector(private val viewModel: AudioCategoryViewModel, private val channel: a_2<Any?>) {
    suspend operator fun invoke() {
        viewModel.locationPreferences.observeLocation().collect(FlowEmitter(channel, 10))
    }
}
