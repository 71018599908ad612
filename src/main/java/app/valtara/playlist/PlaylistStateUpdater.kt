/*
 * Value callback that updates a playlist fragment's adapter. Kind 0 moves the track selection and
 * refreshes the affected rows. Any other kind stores a new audio mixing state on the adapter. Both
 * branches return Unit.
 */
package app.valtara.playlist

import recycler.SelectionState
import io.garbebex.valtara.component.live.playlist.AudioMixingState
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistFragment
import callbacks.ValueCallback2

class PlaylistStateUpdater(
    private val fragment: PlaylistFragment,
    private val kind: Int
) : ValueCallback2 {

    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            // The value must be an AudioTrack; any other type makes the cast throw.
            val track = value as AudioTrack
            val adapter = fragment.playlistAdapter
            val differ = adapter.differ as SelectionState
            // Refresh the previously selected row and the newly selected one
            adapter.notifyItemChanged(differ.currentList.indexOf(adapter.selectedTrack))
            adapter.notifyItemChanged(differ.currentList.indexOf(track))
            adapter.selectedTrack = track
            Unit
        }
        else -> {
            // In this branch the value must be an AudioMixingState.
            val state = value as AudioMixingState
            fragment.playlistAdapter.audioMixingState = state
            Unit
        }
    }
}
