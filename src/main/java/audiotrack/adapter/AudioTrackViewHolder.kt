/*
 * Holds an item view together with the AudioTrackBinding bound to it once, when the holder is
 * created.
 */
package audiotrack.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AudioTrackBinding

class AudioTrackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: AudioTrackBinding = AudioTrackBinding.bind(view)
}
