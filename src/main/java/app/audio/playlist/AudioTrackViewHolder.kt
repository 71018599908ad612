/*
 * Wraps one audio track row view and keeps its data binding for the adapter to fill.
 */
package app.audio.playlist

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AudioTrackBinding

class AudioTrackViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: AudioTrackBinding = DataBindingUtil.bind<AudioTrackBinding>(view)!!

}
