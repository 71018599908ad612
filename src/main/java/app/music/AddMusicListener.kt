/*
 * Routes four kinds of playlist-screen updates through one callback, with the caseIndex given at
 * construction choosing the branch. Case 0 moves the current-track highlight in the fragment's
 * AudioTrackAdapter. Case 1 passes the mixing state to that adapter. Case 2 adds or removes a
 * track in the view model's PlaylistManager, and any other index submits a new track list and
 * toggles the header. Every branch casts p1 to the type it expects and returns Unit.
 */
package app.music

import app.databinding3.FragmentPlaylistBinding
import functions.ValueCallback2

import android.view.View

import io.garbebex.valtara.component.live.playlist.AudioMixingState
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.valtara.ui.audio.options.music.add.AddMusicFragment
import io.garbebex.valtara.ui.audio.options.music.add.AddMusicViewModel
import io.garbebex.valtara.ui.audio.options.music.PlaylistManager

import audiotrack.adapter.AudioTrackAdapter

import androidx.recyclerview.widget.AsyncListDiffer as SelectionState

internal class AddMusicListener(private val fragment: AddMusicFragment, private val caseIndex: Int) : ValueCallback2 {

    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> {
                // The room's current track: none until one plays.
                val audioTrack: AudioTrack? = p1 as AudioTrack?
                val adapter: AudioTrackAdapter = fragment.audioTrackAdapter
                // The adapter's source must be an AsyncListDiffer, or this cast throws; its
                // currentList gives each track's row position.
                val selectionState: SelectionState<*> = adapter.source as SelectionState<*>
                // The old track's row is notified while currentTrack still points to it, so the
                // previous and the new rows are both redrawn.
                adapter.notifyItemChanged(selectionState.currentList.indexOf(adapter.currentTrack))
                adapter.notifyItemChanged(selectionState.currentList.indexOf(audioTrack))
                adapter.currentTrack = audioTrack
                Unit
            }
            1 -> {
                val audioMixingState: AudioMixingState = p1 as AudioMixingState
                fragment.audioTrackAdapter.playerState = audioMixingState
                Unit
            }
            2 -> {
                val audioTrack: AudioTrack = p1 as AudioTrack
                val viewModel: AddMusicViewModel = fragment.viewModel
                val selected: Boolean = audioTrack.isSelected
                val playlistManager: PlaylistManager = viewModel.playlistManager
                // The track's own isSelected flag decides the action: true adds it to the
                // playlist, false removes it.
                if (selected) {
                    playlistManager.addTrack(track = audioTrack)
                } else {
                    playlistManager.removeTrack(track = audioTrack)
                }
                viewModel.updateEmptyState()
                Unit
            }
            else -> {
                val list: List<AudioTrack> = p1 as List<AudioTrack>
                // The header is shown only for an empty list; binding!! throws if the view binding
                // is null.
                if (list.isEmpty()) {
                    val binding: FragmentPlaylistBinding = fragment.binding!! as FragmentPlaylistBinding
                    binding.headerLayout.visibility = View.VISIBLE
                } else {
                    val binding: FragmentPlaylistBinding = fragment.binding!! as FragmentPlaylistBinding
                    binding.headerLayout.visibility = View.GONE
                }
                fragment.audioTrackAdapter.submitList(list = list)
                Unit
            }
        }
    }
}
