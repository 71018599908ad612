/*
 * Mirrors the room playlist's mixing state into viewModel.mixingState. collect subscribes this
 * collector to currentPlaylistState and suspends while that flow runs. It uses NoOpRoomSession
 * when the service or its room view model is null.
 */
package io.garbebex.valtara.ui.audio.options.music.edit

import kotlinx.coroutines.flow.FlowCollector
import app.valtara.events.NoOpRoomSession
import io.garbebex.valtara.component.live.playlist.AudioMixingState

internal class EditMusicPlaylistCollector(private val viewModel: EditMusicViewModel) : FlowCollector<AudioMixingState> {

    suspend fun collect() {
        (viewModel.roomComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession())
            .playlist().currentPlaylistState.collect(this)
    }

    override suspend fun emit(value: AudioMixingState) {
        // The fragment blocks system bars on PLAYING and unblocks them on STOPPED.
        viewModel.mixingState.value = value
    }
}
