/*
 * Lists the playlist's tracks and sends each click to PlaylistViewModel, which plays or pauses
 * through the audio controller. The view model's LiveData drive the list: playlists fills the
 * adapter, and currentPlaylist and mixingState redraw the affected rows. The adapter's
 * playingTrack field records which row shows as playing, and every update notifies the old row,
 * then the new one, then moves that marker. The adapter must be set on musicList before the
 * observers start, because getPlaylistAdapter casts it.
 */
package io.garbebex.valtara.ui.audio.options.music.playlist

import app.common.viewmodel.AppViewModel
import app.valtara.playlist2.AudioTrackAdapter
import app.valtara.playlist.PlaylistClickListener
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.BaseBindingFragment
import app.databinding3.FragmentPlaylistBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.AudioTrack
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaylistFragment : BaseBindingFragment<FragmentPlaylistBinding>(R.layout.fragment_playlist) {

    /**
     * The Koin delegate is lazy, so returning the property declared below is fine here.
     */
    override fun createComponent(): AppViewModel = viewModel
    private val viewModel: PlaylistViewModel by viewModel()

    fun getPlaylistAdapter() = binding.musicList.adapter as AudioTrackAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            iconView.setOnClickListener { viewModel.currentPlaylist.value = null }
            titleText.setOnClickListener { requireActivity().finish() }
            // Does nothing while no track is current.
            submitButton.setOnClickListener { viewModel.currentPlaylist.value?.let(viewModel::togglePlay) }
            // Back (the close icon), edit (its word) and add (the header's word) go through PlaylistClickListener.
            closeIcon.setOnClickListener(PlaylistClickListener(this@PlaylistFragment, 0))
            emptyText.setOnClickListener(PlaylistClickListener(this@PlaylistFragment, 1))
            emptyText.text = getString(R.string.edit)
            headerLayout.setOnClickListener(PlaylistClickListener(this@PlaylistFragment, 2))
            headerLayout.visibility = View.VISIBLE
            submitButton.text = getString(R.string.music_play)
        }

        binding.musicList.adapter = AudioTrackAdapter(listener = ::onTrackClick)

        binding.musicList.layoutManager = LinearLayoutManager(requireContext())

        viewModel.playlists.observe(viewLifecycleOwner, getPlaylistAdapter()::submitList)
        // The old row is notified before playingTrack is replaced, so both rows redraw. For
        // example, moving from index 2 to index 5 redraws rows 2 and 5.
        viewModel.currentPlaylist.observe(viewLifecycleOwner) { track ->
            getPlaylistAdapter().apply {
                notifyItemChanged(currentList.indexOf(playingTrack))
                notifyItemChanged(currentList.indexOf(track))
                playingTrack = track
            }
        }
        // A state change only redraws the playing row.
        viewModel.mixingState.observe(viewLifecycleOwner) {
            getPlaylistAdapter().apply {
                notifyItemChanged(currentList.indexOf(playingTrack))
            }
        }
    }

    /**
     * The row is marked at once, before togglePlay's coroutine reaches the controller.
     */
    private fun onTrackClick(selectedTrack: AudioTrack) {
        viewModel.togglePlay(selectedTrack)

        // Redraw the row that was playing and the clicked one
        getPlaylistAdapter().apply {
            notifyItemChanged(currentList.indexOf(playingTrack))
            notifyItemChanged(currentList.indexOf(selectedTrack))
            playingTrack = selectedTrack
        }
    }
}
