/*
 * Hosts the screen for picking local audio tracks. It binds AddMusicViewModel to the layout, wires
 * three buttons and the list adapter to click and item listeners, and observes the view model's
 * tracks, selected track and mixing state for the view's lifetime. A NoOpItemsListener sits in the
 * adapter's listener list only between onResume and onPause.
 */
package io.garbebex.valtara.ui.audio.options.music.add

import app.common.viewmodel.AppViewModel
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.BaseBindingFragment
import app.databinding3.FragmentPlaylistBinding
import app.music.AddMusicClickListener
import app.music.AddMusicListener
import app.music.NoOpItemsListener
import call.observer.FunctionObserver
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.audio.options.music.add.adapter.AddMusicAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddMusicFragment : BaseBindingFragment<FragmentPlaylistBinding>(R.layout.fragment_playlist) {

    override fun createComponent(): AppViewModel = viewModel

    val viewModel: AddMusicViewModel by viewModel()
    private val observer = NoOpItemsListener(0)

    override fun onPause() {
        super.onPause()
        // Pairs with the add in onResume, so the observer is registered only while the fragment is
        // resumed.
        audioTrackAdapter.listeners.remove(observer)
    }

    override fun onResume() {
        super.onResume()
        audioTrackAdapter.listeners.add(observer)
    }

    /**
     * Reads the adapter back from the RecyclerView, so it works only after onViewCreated has set
     * it; onResume runs after that, which keeps the listener calls above valid.
     */
    internal val audioTrackAdapter: AddMusicAdapter
        get() = binding.musicList.adapter as AddMusicAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addMusicViewModel = viewModel
        binding.iconView.setOnClickListener(AddMusicClickListener(this, 0))
        binding.submitButton.setOnClickListener(AddMusicClickListener(this, 1))
        binding.closeIcon.setOnClickListener(AddMusicClickListener(this, 2))
        binding.musicList.layoutManager = LinearLayoutManager(requireContext())
        binding.musicList.adapter = AddMusicAdapter(
            AddMusicListener(this, 2)
        )
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        viewModel.tracks.observe(viewLifecycleOwner, FunctionObserver(AddMusicListener(this, 3), 7))
        viewModel.selectedTrack.observe(viewLifecycleOwner, FunctionObserver(AddMusicListener(this, 0), 7))
        viewModel.mixingState.observe(viewLifecycleOwner, FunctionObserver(AddMusicListener(this, 1), 7))
        binding.closeIcon.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE
        binding.emptyText.text = getString(R.string.text_no_local_music_msg)
        binding.submitButton.text = getString(R.string.text_apply)
    }
}
