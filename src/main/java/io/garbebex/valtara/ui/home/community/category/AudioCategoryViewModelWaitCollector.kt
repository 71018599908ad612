/*
 * Same as the last-location collector except that it passes 11, not 10, to the FlowEmitter
 * wrapping the channel.
 */
package io.garbebex.valtara.ui.home.community.category

import app.selveren.FlowEmitter
import kotlinx.coroutines.channels.a_2

internal class AudioCategoryViewModelWaitCollector(private val viewModel: AudioCategoryViewModel, private val channel: a_2<Any?>) {
    suspend operator fun invoke() {
        viewModel.locationPreferences.observeLocation().collect(FlowEmitter(channel, 11))
    }
}
