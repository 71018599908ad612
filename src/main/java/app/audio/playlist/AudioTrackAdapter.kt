/*
 * Shows a list of audio tracks as data-bound rows and highlights the row whose track is playing.
 * Callers set the playing state from outside through currentTrack and playerState. Each bind
 * compares a row's path with currentTrack's path. Every row click goes to a ClickDispatcher built
 * from this adapter, the row's track and the controller.
 */
package app.audio.playlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ClickDispatcher
import app.dialogs.DiffCallback
import app.audio.edit.EditMusicCallback
import app.selection.SelectableListAdapter
import category.EventHandler
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.playlist.AudioMixingState
import io.garbebex.valtara.domain.entity.AudioTrack

class AudioTrackAdapter(val controller: EditMusicCallback)
    : SelectableListAdapter(DiffCallback(27)) {

    var trackListener: EventHandler? = null
    var playerState: AudioMixingState = AudioMixingState.IDLE
    var currentTrack: AudioTrack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AudioTrackViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.audio_track, parent, false))

    /**
     * Setting currentTrack or playerState does not rebind any rows by itself, so a new highlight
     * appears only when rows are bound again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val trackHolder = holder as AudioTrackViewHolder
        val audioTrack = getItem(position) as AudioTrack
        val storedTrack = currentTrack
        val state = playerState

        trackHolder.binding.apply {
            setAudioTrack(audioTrack)
            // Highlighted only while this track is the one currently playing
            setSelected(audioTrack.path == storedTrack?.path && state == AudioMixingState.PLAYING)
            root.setOnClickListener(ClickDispatcher(this@AudioTrackAdapter, audioTrack, controller, 11))
            // Forces the binding to apply now, so the row shows its new track before it is laid
            // out rather than one frame later.
            executePendingBindings()
        }
    }

}
