/*
 * Lists audio tracks in a RecyclerView, inflating item_add_music rows and binding one track to
 * each row. currentTrack and playerState are set from outside and read on every bind to mark the
 * row that is playing. Row clicks reach clickListener through ClickDispatcher.
 */
package audiotrack.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ClickDispatcher
import app.dialogs.DiffCallback
import app.music.AddMusicListener
import app.selection.SelectableListAdapter
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.playlist.AudioMixingState
import io.garbebex.valtara.domain.entity.AudioTrack

internal class AudioTrackAdapter(clickListener: AddMusicListener) : SelectableListAdapter(DiffCallback(26)) {

    val clickListener: AddMusicListener = clickListener
    var currentTrack: AudioTrack? = null
    var playerState: AudioMixingState = AudioMixingState.IDLE

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return AudioTrackViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_add_music, viewGroup, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as AudioTrackViewHolder
        val track = getItem(i) as AudioTrack
        val binding = viewHolder.binding
        val selected = currentTrack
        val state = playerState
        binding.setAudioTrack(track)
        // A row shows as selected only when its path matches the current track's path and the
        // player is PLAYING. A null currentTrack selects no row. Assigning either field does not
        // rebind rows by itself.
        binding.setSelected(track.path == selected?.path && state == AudioMixingState.PLAYING)
        binding.root.setOnClickListener(ClickDispatcher(this, track, clickListener, 10))
        binding.executePendingBindings()
    }
}
