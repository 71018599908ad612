/*
 * Shows the music player widget. It binds its layout to a Koin-provided MusicPlayerViewModel,
 * turns user drags of the progress slider into seeks, and refreshes the volume each time the
 * fragment resumes. The close icon and the action button both find the host fragment among the
 * parent fragments and navigate it to the music search screen with slide animations.
 */
package io.garbebex.valtara.ui.audio.options.music.widget

import app.common.viewmodel.AppViewModel
import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.binding2.BaseBindingFragment
import app.databinding3.MusicPlayerBinding
import fragmentutils.collectFragments
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.audio.CylaRaFragment
import app.markers.MarkerInterface as MusicPlayerHost
import org.koin.androidx.viewmodel.ext.android.viewModel

class MusicPlayerFragment : BaseBindingFragment<MusicPlayerBinding>(R.layout.music_player),
    View.OnClickListener {

    override fun createComponent(): AppViewModel = viewModelLazy
    private val viewModelLazy: MusicPlayerViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        // Re-reads the volume on every return to the foreground, since it may have changed while
        // the widget was hidden.
        viewModelLazy.syncVolume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            viewModel = viewModelLazy
            setClickListener(this@MusicPlayerFragment)
            // Only user drags seek; value changes set by code are ignored, so updating the slider
            // from playback does not trigger a seek.
            progressSlider.addOnChangeListener { _, value, fromUser ->
                if (fromUser) viewModelLazy.seekTo(value.toInt())
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ic_close, R.id.action_button -> {
                val bundle = Bundle()
                val activityPool = collectFragments(parentFragment)
                // Of all collected fragments, the last one that implements the host marker is
                // used; if none does, the click does nothing.
                activityPool.mapNotNull { it as? MusicPlayerHost }.lastOrNull()?.run {
                    // The host is the audio room screen, which owns the navigation graph.
                    val fragment = this as CylaRaFragment
                    // Any navigation failure is caught and dropped, so a repeated tap cannot crash
                    // the screen.
                    runCatching {
                        val navOptions = NavOptions.Builder().setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in_left)
                            .setPopExitAnim(R.anim.slide_out_right)
                            .build()
                        fragment.findNavController().navigate(R.id.musicSearchFragment, bundle, navOptions)
                    }
                }
            }
        }
    }
}
