/*
 * Dispatches one callback on the id fixed at construction, casting the single argument differently
 * in each branch. Id 0 moves the music adapter's highlight to the chosen track, id 1 passes a
 * mixing state to the adapter, and any other id toggles the track in the view model's playlist.
 * Every branch returns Unit.
 */
package app.audio.edit

import androidx.recyclerview.widget.AsyncListDiffer
import io.garbebex.valtara.component.live.playlist.AudioMixingState
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.valtara.ui.audio.options.music.edit.EditMusicFragment

class EditMusicCallback(
    private val fragment: EditMusicFragment,
    private val id: Int
): Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                val selected = p1 as AudioTrack
                val adapter = fragment.musicAdapterProperty
                // The old current row is found and redrawn before currentTrack is reassigned,
                // because after the reassignment its index could no longer be looked up.
                adapter.let { (it.source as AsyncListDiffer<AudioTrack>).currentList.indexOf(it.currentTrack) }.also {
                    adapter.notifyItemChanged(it)
                }
                adapter.notifyItemChanged((adapter.source as AsyncListDiffer<AudioTrack>).currentList.indexOf(selected))
                adapter.currentTrack = selected
            }
            1 -> fragment.musicAdapterProperty.playerState = p1 as AudioMixingState
            else -> fragment.viewModel
                .let { view ->
                    val audioTrack = p1 as AudioTrack
                    if (audioTrack.isSelected) view.playlistManager.removeTrack(audioTrack) else view.playlistManager.addTrack(audioTrack)
                }
        }
        return Unit
    }
}
