/*
 * Forwards each id from the room playlist's event flow into viewModel.selectedTrack, using
 * NoOpRoomSession when no service or room view model exists.
 */
package io.garbebex.valtara.ui.audio.options.music.edit

import kotlinx.coroutines.flow.FlowCollector
import app.valtara.events.NoOpRoomSession

internal class EditMusicEventsCollector(private val viewModel: EditMusicViewModel) : FlowCollector<Long> {

    suspend fun collect() {
        (viewModel.roomComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession())
            .playlist().events.collect(this)
    }

    override suspend fun emit(value: Long) {
        // The fragment goes back on -1 and opens the timeline on any other id.
        viewModel.selectedTrack.value = value
    }
}
