package io.garbebex.valtara.ui.audio.options.music.edit

import kotlinx.coroutines.flow.FlowCollector
import app.valtara.events.NoOpRoomSession

internal class EditMusicPlaylistCollector(private val viewModel: EditMusicViewModel) : FlowCollector<PlaylistState> {

    /**
     * Without a bound service, a NoOpRoomSession stands in so collect still has a flow.
     */
    suspend fun collect() {
        (viewModel.roomComponent.service?.roomViewModel ?: NoOpRoomSession())
            .playlist().playlist.collect(this)
    }

    override suspend fun emit(value: PlaylistState) {
        // The fragment blocks system bars on Mixing and unblocks them on Mixed.
        viewModel.mixingState.value = value
    }
}
