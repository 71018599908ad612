package io.garbebex.valtara.ui.audio.options.music.edit

import app.common.viewmodel.AppViewModel
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.BaseBindingFragment
import app.databinding3.FragmentPlaylistBinding
import io.garbebex.valtara.R
import app.audio.playlist.AudioTrackAdapter as EditMusicAdapter
import app.audio.edit.EditMusicCallback
import app.music.NoOpItemsListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.selection.SwipeCallback
import category.EventHandler
import app.support.utils.AppUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import io.garbebex.valtara.component.live.playlist.AudioMixingState

class EditMusicFragment : BaseBindingFragment<FragmentPlaylistBinding>(R.layout.add_music) {

    override fun createComponent(): AppViewModel = viewModel

    val viewModel: EditMusicViewModel by viewModel()

    private val observer = NoOpItemsListener(1)

    /**
     * Valid only after onViewCreated has set an EditMusicAdapter on musicList; reading it earlier
     * fails the cast or the binding access.
     */
    internal val musicAdapterProperty: EditMusicAdapter
        get() = binding.musicList.adapter as EditMusicAdapter

    /**
     * Pairs with onResume so the observer is registered only while the screen is resumed and never
     * added twice.
     */
    override fun onPause() {
        super.onPause()
        musicAdapterProperty.listeners.remove(observer)
    }

    override fun onResume() {
        super.onResume()
        musicAdapterProperty.listeners.add(observer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //set listeners
        binding.run {
            iconView.setOnClickListener { onBack() }
            // The title and the submit button both finish through next().
            titleText.setOnClickListener { next() }
            submitButton.setOnClickListener { next() }
            //set texts
            titleText.text = getString(R.string.choose_audio)
            titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            emptyText.text = getString(R.string.no_new_musics)
            submitButton.text = getString(R.string.done)
            //set tracks list
            musicList.layoutManager = LinearLayoutManager(requireContext())
            // A row tap goes to EditMusicCallback kind 2, which takes a selected track out of the playlist.
            musicList.adapter = EditMusicAdapter(EditMusicCallback(this@EditMusicFragment, 2))
            // Must follow the adapter assignment above, because musicAdapterProperty casts
            // whatever adapter is set.
            viewModel.editState.observe(viewLifecycleOwner) { musicAdapterProperty.submitList(it as List<Any?>?) }
            // The adapter reports the reordered list here, so viewModel.tracks follows the user's
            // drag order.
            // (category.EventHandler kind 3: the adapter's move callback swaps the two tracks in a copy of
            // viewModel.tracks and assigns it back.)
            musicAdapterProperty.trackListener = EventHandler(this@EditMusicFragment, 3)
            // drag and drop of the tracks
            val adapter = musicAdapterProperty
            val callback = SwipeCallback(adapter)
            val helper = ItemTouchHelper(callback)
            helper.attachToRecyclerView(binding.musicList)
            //observe events
            viewModel.selectedTrack.observe(viewLifecycleOwner) { id ->
                when (id) {
                    -1L -> onBack()
                    else -> findNavController().navigate(R.id.action_addMusic_to_timeline)
                }
            }

            // System bars stay blocked from the music's mixing (PLAYING) until it stops; any other
            // state leaves them as they are.
            viewModel.mixingState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    AudioMixingState.PLAYING -> blockSystemBars()
                    AudioMixingState.STOPPED -> unblockSystemBars()
                }
            }
        }
    }

    /** Leaves the edit screen (navigates up; as the add-music twin's back button does). [GUESS] */
    private fun onBack() {
        AppUtils.isAtRootDestination(this)
        findNavController().navigateUp()
    }

    /**
     * Done: the playlist edits are saved (PlaylistManager.savePlaylist sends the removed tracks), then the screen is
     * left - the add-music twin settles its playlist manager before leaving the same way. [GUESS]
     */
    private fun next() {
        viewModel.playlistManager.savePlaylist()
        onBack()
    }

    /** Hides the status and navigation bars; a swipe shows them only for a moment. */
    private fun blockSystemBars() {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).run {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /** Shows the status and navigation bars again. */
    private fun unblockSystemBars() {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }
}
